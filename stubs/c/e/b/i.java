// Stand-in for the obfuscated name of Kotlin's FunctionReference: a() is its owner, b() its name,
// c() its signature and b the bound receiver; hands on to kotlin-stdlib.
package c.e.b;

public abstract class i extends kotlin.jvm.internal.FunctionReference {
    protected final Object b;

    public i(int arity, Object receiver) {
        super(arity, receiver);
        this.b = receiver;
    }

    public abstract c.g.c_2 a();

    public abstract String b();

    public abstract String c();

    @Override
    public String getName() {
        return b();
    }

    @Override
    public String getSignature() {
        return c();
    }
}

// Stand-in for the obfuscated name of Kotlin's Lambda, the base of the function objects: it keeps
// their arity. It does not extend kotlin.jvm.internal.Lambda, whose raw Function type the
// subclasses' typed function interfaces would clash with.
package c.e.b;

public abstract class k {
    private final int arity;

    public k(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}

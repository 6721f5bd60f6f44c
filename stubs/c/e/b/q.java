// Stand-in for the obfuscated name of Kotlin's PropertyReference1Impl; hands on to kotlin-stdlib.
package c.e.b;

public class q extends kotlin.jvm.internal.PropertyReference1Impl implements c.g.e {
    public q(c.g.c_2 owner, String name, String signature) {
        super(((r.ClassOwner) owner).kotlinClass, name, signature);
    }
}

// Stand-in for the obfuscated name of Kotlin's Function2: a(..) is invoke(..); hands on to kotlin-stdlib.
package c.e.a;

public interface c_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}

// Stand-in for the obfuscated name of Kotlin's Function5: a(..) is invoke(..); hands on to kotlin-stdlib.
package c.e.a;

public interface d_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    R a(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return a(p1, p2, p3, p4, p5);
    }
}

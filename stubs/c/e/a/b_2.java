// Stand-in for the obfuscated name of Kotlin's Function1: a(..) is invoke(..); hands on to kotlin-stdlib.
package c.e.a;

public interface b_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}

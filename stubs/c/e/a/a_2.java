// Stand-in for the obfuscated name of Kotlin's Function0: t_() is invoke(); hands on to kotlin-stdlib.
package c.e.a;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R t_();

    @Override
    default R invoke() {
        return t_();
    }
}

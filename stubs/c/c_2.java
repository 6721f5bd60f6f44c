// Stand-in for the obfuscated name of Kotlin's LazyKt; hands on to kotlin-stdlib.
package c;

public final class c_2 {
    private c_2() {
    }

    /** lazy */
    public static <T> b_2<T> a(c.e.a.a_2<? extends T> initializer) {
        final kotlin.Lazy<? extends T> lazy = kotlin.LazyKt.lazy(initializer);
        return lazy::getValue;
    }
}

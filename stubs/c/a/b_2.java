// Stand-in for the obfuscated name of Kotlin's ArraysKt; hands on to kotlin-stdlib.
package c.a;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class b_2 {
    private b_2() {
    }

    /** toList */
    public static <T> List<T> d(T[] array) {
        return ArraysKt.toList(array);
    }

    /** max, null for an empty array */
    public static Integer b(int[] array) {
        return ArraysKt.maxOrNull(array);
    }
}

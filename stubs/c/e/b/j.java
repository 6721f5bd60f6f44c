// Stand-in for the obfuscated name of Kotlin's Intrinsics; hands on to kotlin-stdlib.
package c.e.b;

import kotlin.jvm.internal.Intrinsics;

public final class j {
    private j() {
    }

    /** checkParameterIsNotNull */
    public static void b(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

// Stand-in for the obfuscated name of Kotlin's StringsKt; hands on to kotlin-stdlib.
package c.i;

import kotlin.text.StringsKt;

public final class f {
    private f() {
    }

    /** capitalize */
    public static String a(String text) {
        return StringsKt.capitalize(text);
    }

    /** startsWith with its default ignoreCase */
    public static boolean a(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** contains with its default ignoreCase */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** replace with its default ignoreCase */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask,
            Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** trim */
    public static CharSequence b(CharSequence text) {
        return StringsKt.trim(text);
    }
}

// Stand-in for the obfuscated name of Kotlin's CollectionToArray; hands on to kotlin-stdlib.
package c.e.b;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

public final class f {
    private f() {
    }

    public static Object[] a(Collection<?> collection) {
        return CollectionToArray.toArray(collection);
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] a(Collection<?> collection, T[] array) {
        return (T[]) CollectionToArray.toArray(collection, array);
    }
}

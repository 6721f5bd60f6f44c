// Stand-in for the obfuscated name of Kotlin's CollectionsKt; hands on to kotlin-stdlib.
package c.a;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g {
    private g() {
    }

    /** collectionSizeOrDefault */
    public static int a(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** listOf(element) */
    public static <T> List<T> a(T element) {
        return CollectionsKt.listOf(element);
    }

    /** addAll */
    public static <T> boolean a(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** reversed */
    public static <T> List<T> b(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** listOf(elements) */
    public static <T> List<T> b(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}

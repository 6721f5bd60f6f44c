/*
 * Shared Callable that returns all UpmSection constants as a List in their declaration order;
 * CentersRepository passes it to Single.fromCallable, so the list is built anew on each
 * subscription.
 */
package es.velvevel.app.ui.home.associations;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.ArraysKt;

final class EnumValuesCallable<V> implements Callable {
    public static final EnumValuesCallable INSTANCE = new EnumValuesCallable();

    EnumValuesCallable() {
    }

    public final List<UpmSection> getAllTypes() {
        return ArraysKt.toList(UpmSection.values());
    }

    @Override
    public Object call() {
        return getAllTypes();
    }
}

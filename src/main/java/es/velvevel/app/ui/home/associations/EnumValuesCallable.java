package es.velvevel.app.ui.home.associations;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stateless, so one shared INSTANCE serves every call.
 */
final class EnumValuesCallable<V> implements Callable {
    public static final EnumValuesCallable INSTANCE = new EnumValuesCallable();

    EnumValuesCallable() {
    }

    public final List<UpmSection> getAllTypes() {
        // values() returns a new array in declaration order on each call.
        return c.a.b_2.d(UpmSection.values());
    }

    @Override
    public Object call() {
        return getAllTypes();
    }
}

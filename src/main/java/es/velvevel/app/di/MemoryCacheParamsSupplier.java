package es.velvevel.app.di;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * Hands back the one params object given at construction on every get() call.
 */
final class MemoryCacheParamsSupplier<T> implements Supplier {

    final MemoryCacheParams params;

    MemoryCacheParamsSupplier(MemoryCacheParams params) {
        this.params = params;
    }

    public final MemoryCacheParams getMemoryCacheParams() {
        return params;
    }

    @Override public Object get() {
        return getMemoryCacheParams();
    }
}

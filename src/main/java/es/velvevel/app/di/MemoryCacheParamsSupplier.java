package es.velvevel.app.di;

import com.facebook.common.d.k;
import com.facebook.imagepipeline.d.s;

/**
 * Hands back the one params object given at construction on every b() call.
 */
final class MemoryCacheParamsSupplier<T> implements k {

    final s params;

    MemoryCacheParamsSupplier(s params) {
        this.params = params;
    }

    public final s getMemoryCacheParams() {
        return params;
    }

    @Override public Object b() {
        return getMemoryCacheParams();
    }
}

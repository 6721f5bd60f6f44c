package es.velvevel.app.cache;

import com.github.a.a.d_2;

public final class CacheRegistry {

    /**
     * pageCache is built with ModuleCacheConfig, which reads entryCache and indexCache only when
     * the module is imported (App.onCreate), after all three are set.
     */
    private final static d_2.g pageCache = new d_2.g(false, ModuleCacheConfig.INSTANCE, 1, null);
    private final static d_2.g entryCache = new d_2.g(false, PageCacheConfig.INSTANCE, 1, null);
    private final static d_2.g indexCache = new d_2.g(false, IndexCacheConfig.INSTANCE, 1, null);

    public final static d_2.g getPageCache() {
        return pageCache;
    }

    public final static d_2.g getEntryCache() {
        return entryCache;
    }

    public final static d_2.g getIndexCache() {
        return indexCache;
    }

}

package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.Kodein;

public final class CacheRegistry {

    /**
     * pageCache is built with ModuleCacheConfig, which reads entryCache and indexCache only when
     * the module is imported (App.onCreate), after all three are set.
     */
    private final static Kodein.Module pageCache = new Kodein.Module(false, ModuleCacheConfig.INSTANCE);
    private final static Kodein.Module entryCache = new Kodein.Module(false, PageCacheConfig.INSTANCE);
    private final static Kodein.Module indexCache = new Kodein.Module(false, IndexCacheConfig.INSTANCE);

    public final static Kodein.Module getPageCache() {
        return pageCache;
    }

    public final static Kodein.Module getEntryCache() {
        return entryCache;
    }

    public final static Kodein.Module getIndexCache() {
        return indexCache;
    }

}

package es.velvevel.app.cache;

import c.e.a.b_2;
import c.e.b.j;
import c.e.b.k;

import com.github.a.a.d_2;

import es.velvevel.app.feed.presentation.ModuleFactory;
import es.velvevel.app.di.module.AppModule;
import es.velvevel.app.presenter.ReportModule;

final class ModuleCacheConfig extends k implements b_2 {

    public static final ModuleCacheConfig INSTANCE = new ModuleCacheConfig();

    ModuleCacheConfig() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        this.configureModules((d_2.b_2) o);
        return c.k.a;
    }

    // Pulls the other modules into this one, using the default override flag
    public final void configureModules(d_2.b_2 $receiver) {
        j.b($receiver, "$receiver");

        // Registers five modules in this order. entryCache and indexCache come through
        // CacheRegistry getters, so they reflect those fields at call time and are null before
        // initialisation.
        d_2.b_2.a($receiver, CacheRegistry.getEntryCache(), false, 2, null);
        d_2.b_2.a($receiver, CacheRegistry.getIndexCache(), false, 2, null);
        d_2.b_2.a($receiver, ModuleFactory.getModule(), false, 2, null);
        d_2.b_2.a($receiver, AppModule.getDefaultModule(), false, 2, null);
        d_2.b_2.a($receiver, ReportModule.getStore(), false, 2, null);
    }
}

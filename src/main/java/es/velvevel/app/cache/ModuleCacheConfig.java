package es.velvevel.app.cache;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.d_2;

import es.velvevel.app.feed.presentation.ModuleFactory;
import es.velvevel.app.di.module.AppModule;
import es.velvevel.app.presenter.ReportModule;

final class ModuleCacheConfig extends Lambda implements Function1 {

    public static final ModuleCacheConfig INSTANCE = new ModuleCacheConfig();

    ModuleCacheConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.configureModules((d_2.b_2) o);
        return Unit.INSTANCE;
    }

    // Pulls the other modules into this one, using the default override flag
    public final void configureModules(d_2.b_2 $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");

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

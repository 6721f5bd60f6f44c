/*
 * Supplies the alert table for AppModule, whose SingletonBinding calls invoke on first retrieval
 * and reuses the result. The call resolves the SQLiteOpenHelper binding by type, builds an
 * AlertsCache over it and hands that to AppModule.createCache.
 */
package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.cache2.AlertsCache;
import es.velvevel.app.model.Alert;

/**
 * Singleton provider. Each call wraps a new AlertsCache, over the helper from
 * AlertCacheHelperToken, in a cache keyed by String.
 */
final class AlertCacheProvider extends Lambda<com.database.library.rxtables.rx.CachedRxTable<Alert, String>> implements Function1<NoArgBindingKodein, com.database.library.rxtables.rx.CachedRxTable<Alert, String>> {

    /**
     * The provider holds no state, so AppModule shares this one object with its binding.
     */
    public static final AlertCacheProvider INSTANCE = new AlertCacheProvider();

    AlertCacheProvider() {
        // The 1 is the Lambda arity, matching Function1's single receiver argument.
        super(1);
    }

    @Override public com.database.library.rxtables.rx.CachedRxTable<Alert, String> invoke(NoArgBindingKodein receiver) {
        // The cast relies on the SQLiteOpenHelper binding, which AppModule fills with its
        // DatabaseHelper singleton.
        return AppModule.createCache(new AlertsCache((SQLiteOpenHelper) receiver.getKodein()
                .Instance(new AlertCacheHelperToken(), null)));
    }
}

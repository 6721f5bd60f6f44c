package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.cache2.EvaluasCache;

/**
 * Singleton provider. Each call wraps a new EvaluasCache, over the helper from
 * StringCacheHelperToken, in a cache with String keys and values.
 */
final class StringCacheProvider extends Lambda<com.database.library.rxtables.rx.CachedRxTable<String, String>> implements Function1<NoArgBindingKodein, com.database.library.rxtables.rx.CachedRxTable<String, String>> {

    public static final StringCacheProvider INSTANCE = new StringCacheProvider();

    StringCacheProvider() {
        super(1);
    }

    @Override
    public com.database.library.rxtables.rx.CachedRxTable<String, String> invoke(NoArgBindingKodein receiver) {
        return AppModule.createCache(new EvaluasCache((SQLiteOpenHelper) receiver.getKodein()
                .Instance(new StringCacheHelperToken(), null)));
    }
}

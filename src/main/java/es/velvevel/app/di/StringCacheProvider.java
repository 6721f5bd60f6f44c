package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.j;
import com.github.a.a.n;

import es.velvevel.app.cache2.EvaluasCache;

/**
 * Singleton provider. Each call wraps a new EvaluasCache, over the helper from
 * StringCacheHelperToken, in a cache with String keys and values.
 */
final class StringCacheProvider extends Lambda<com.database.library.rxtables.rx.CachedRxTable<String, String>> implements Function1<j, com.database.library.rxtables.rx.CachedRxTable<String, String>> {

    public static final StringCacheProvider INSTANCE = new StringCacheProvider();

    StringCacheProvider() {
        super(1);
    }

    @Override
    public com.database.library.rxtables.rx.CachedRxTable<String, String> invoke(j receiver) {
        return AppModule.createCache(new EvaluasCache((SQLiteOpenHelper) ((com.github.a.a.f) receiver).k_()
                .a((n) new StringCacheHelperToken(), null)));
    }
}

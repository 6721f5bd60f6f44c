package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.cache2.MediaCache;
import es.velvevel.app.model.Media;

/**
 * Singleton provider. Each call builds a new MediaCache over the helper from
 * MediaCacheHelperToken and wraps it in a cache keyed by Long.
 */
final class MediaCacheProvider extends Lambda<com.database.library.rxtables.rx.CachedRxTable<Media, Long>> implements Function1<NoArgBindingKodein, com.database.library.rxtables.rx.CachedRxTable<Media, Long>> {

    public static final MediaCacheProvider INSTANCE = new MediaCacheProvider();

    MediaCacheProvider() {
        super(1);
    }

    @Override
    public com.database.library.rxtables.rx.CachedRxTable<Media, Long> invoke(NoArgBindingKodein receiver) {
        return AppModule.createCache(new MediaCache((SQLiteOpenHelper) receiver.getKodein()
                .Instance(new MediaCacheHelperToken(), null), null, 2, null));
    }
}

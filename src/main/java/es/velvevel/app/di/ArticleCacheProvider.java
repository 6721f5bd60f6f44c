package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.j;
import com.github.a.a.n;

import es.velvevel.app.cache2.ArticlesCache;
import es.velvevel.app.model.Article;

/**
 * Singleton provider. Each call wraps a new ArticlesCache in a fresh cache keyed by Long,
 * through AppModule.createCache.
 */
final class ArticleCacheProvider extends Lambda<com.database.library.rxtables.rx.CachedRxTable<Article, Long>> implements Function1<j, com.database.library.rxtables.rx.CachedRxTable<Article, Long>> {

    public static final ArticleCacheProvider INSTANCE = new ArticleCacheProvider();

    ArticleCacheProvider() {
        super(1);
    }

    @Override public com.database.library.rxtables.rx.CachedRxTable<Article, Long> invoke(j receiver) {
        // The helper is fetched with ArticleCacheHelperToken and no tag.
        return AppModule.createCache(new ArticlesCache((SQLiteOpenHelper) ((com.github.a.a.f) receiver).k_()
                .a((n) new ArticleCacheHelperToken(), null)));
    }
}

/*
 * Supplies the article table for AppModule, whose SingletonBinding calls invoke on first retrieval
 * and reuses the result. The call resolves the SQLiteOpenHelper binding by type and passes an
 * ArticlesCache over it to createCache.
 */
package es.velvevel.app.di;

import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.cache2.ArticlesCache;
import es.velvevel.app.model.Article;

/**
 * Singleton provider. Each call wraps a new ArticlesCache in a fresh cache keyed by Long,
 * through AppModule.createCache.
 */
final class ArticleCacheProvider extends Lambda<com.database.library.rxtables.rx.CachedRxTable<Article, Long>> implements Function1<NoArgBindingKodein, com.database.library.rxtables.rx.CachedRxTable<Article, Long>> {

    /**
     * The provider holds no state, so AppModule shares this one object with its binding.
     */
    public static final ArticleCacheProvider INSTANCE = new ArticleCacheProvider();

    ArticleCacheProvider() {
        // The 1 is the Lambda arity, matching Function1's single receiver argument.
        super(1);
    }

    @Override public com.database.library.rxtables.rx.CachedRxTable<Article, Long> invoke(NoArgBindingKodein receiver) {
        // The cast relies on the SQLiteOpenHelper binding, which AppModule fills with its
        // DatabaseHelper singleton.
        return AppModule.createCache(new ArticlesCache((SQLiteOpenHelper) receiver.getKodein()
                .Instance(new ArticleCacheHelperToken(), null)));
    }
}

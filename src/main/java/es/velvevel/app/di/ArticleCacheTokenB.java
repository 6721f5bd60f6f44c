package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.model.Article;

/**
 * Type passed to builder.a for the binding served by ArticleCacheProvider.
 */
public final class ArticleCacheTokenB extends l<com.database.library.rxtables.rx.RxTable<Article, Long>> {
}

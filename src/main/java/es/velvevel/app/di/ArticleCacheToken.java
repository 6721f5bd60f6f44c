package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.model.Article;

/**
 * Key paired with ArticleCacheProvider for the Article cache keyed by Long.
 */
public final class ArticleCacheToken extends l<com.database.library.rxtables.rx.CachedRxTable<Article, Long>> {
}

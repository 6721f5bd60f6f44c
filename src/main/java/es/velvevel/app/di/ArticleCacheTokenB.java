package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.model.Article;

/**
 * Type passed to builder.a for the binding served by ArticleCacheProvider.
 */
public final class ArticleCacheTokenB extends l<com.b.a.a.b.b_2<Article, Long>> {
}

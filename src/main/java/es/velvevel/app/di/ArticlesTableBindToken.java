package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Article;

/**
 * Type passed to builder.Bind for the binding served by ArticleCacheProvider.
 */
public final class ArticlesTableBindToken extends TypeReference<com.database.library.rxtables.rx.RxTable<Article, Long>> {
}

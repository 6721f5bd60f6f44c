/*
 * Key paired with ArticleCacheProvider in the article table singleton binding.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Article;

public final class ArticleCacheToken extends TypeReference<com.database.library.rxtables.rx.CachedRxTable<Article, Long>> {
}

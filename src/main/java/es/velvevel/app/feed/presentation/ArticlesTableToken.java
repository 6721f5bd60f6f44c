/*
 * Kodein type token for the Article table keyed by Long ids.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Article;

public final class ArticlesTableToken extends TypeReference<com.database.library.rxtables.rx.RxTable<Article, Long>> {
}

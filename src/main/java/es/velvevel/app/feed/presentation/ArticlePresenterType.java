/*
 * Captures ArticleDetailPresenter as a runtime-readable generic type for Kodein lookup.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.TypeReference;

public final class ArticlePresenterType extends TypeReference<ArticleDetailPresenter> {
}

/*
 * Kodein type token that resolves the Navigator binding used to build the timeline presenter.
 */
package es.velvevel.app.ui.home.article;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.feed.presentation.Navigator;

public final class ArticleNavigatorType extends TypeReference<Navigator> {
}

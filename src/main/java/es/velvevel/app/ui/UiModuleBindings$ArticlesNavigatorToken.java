package es.velvevel.app.ui;

import es.velvevel.app.core.presentation.section.articles.ArticlesNavigator;

/**
 * Carries ArticlesNavigator as a runtime-visible type argument; configure backs it with
 * HomeNavigatorArticles.
 */
public final class UiModuleBindings$ArticlesNavigatorToken extends com.github.a.a.l<ArticlesNavigator> {
}

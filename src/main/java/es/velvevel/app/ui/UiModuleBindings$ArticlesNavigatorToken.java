package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.feed.presentation.Navigator;

/**
 * Carries Navigator as a runtime-visible type argument; configure backs it with
 * HomeNavigatorArticles.
 */
public final class UiModuleBindings$ArticlesNavigatorToken extends TypeReference<Navigator> {
}

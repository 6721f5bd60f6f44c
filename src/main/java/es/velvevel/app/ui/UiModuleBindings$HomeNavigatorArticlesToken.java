package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries HomeNavigatorArticles, the type that HomeNavigatorArticlesFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$HomeNavigatorArticlesToken extends TypeReference<HomeNavigatorArticles> {
}

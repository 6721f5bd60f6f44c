package es.velvevel.app.ui;

/**
 * Carries HomeNavigatorArticles, the type that HomeNavigatorArticlesFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$HomeNavigatorArticlesToken extends com.github.a.a.l<HomeNavigatorArticles> {
}

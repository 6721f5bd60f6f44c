package es.velvevel.app.ui;

/**
 * Carries HomeSectionNavigator, the type that HomeSectionNavigatorFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$HomeSectionNavigatorToken extends com.github.a.a.l<HomeSectionNavigator> {
}

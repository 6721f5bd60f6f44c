package es.velvevel.app.ui;

/**
 * Carries HomeSectionNavigator2, the type that its factory returns, as a runtime-visible type
 * argument.
 */
public final class UiModuleBindings$HomeSectionNavigator2Token extends com.github.a.a.l<HomeSectionNavigator2> {
}

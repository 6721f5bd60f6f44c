package es.velvevel.app.ui;

/**
 * Carries HomeNavigatorRoot, the type that HomeNavigatorRootFactory returns, as a runtime-visible
 * type argument.
 */
public final class UiModuleBindings$HomeNavigatorRootToken extends com.github.a.a.l<HomeNavigatorRoot> {
}

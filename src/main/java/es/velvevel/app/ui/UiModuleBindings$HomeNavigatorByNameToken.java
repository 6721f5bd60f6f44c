package es.velvevel.app.ui;

/**
 * Carries HomeNavigatorByName, the type that HomeNavigatorByNameFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$HomeNavigatorByNameToken extends com.github.a.a.l<HomeNavigatorByName> {
}

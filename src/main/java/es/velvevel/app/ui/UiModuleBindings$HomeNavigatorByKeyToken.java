package es.velvevel.app.ui;

/**
 * Carries HomeNavigatorByKey, the type that HomeNavigatorByKeyFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$HomeNavigatorByKeyToken extends com.github.a.a.l<HomeNavigatorByKey> {
}

package es.velvevel.app.ui;

/**
 * Carries HomeNavigatorById, the type that HomeNavigatorByIdFactory returns, as a runtime-visible
 * type argument.
 */
public final class UiModuleBindings$HomeNavigatorByIdToken extends com.github.a.a.l<HomeNavigatorById> {
}

package es.velvevel.app.ui;

/**
 * Carries HomeFragmentNavigatorOne, the type that its factory returns, as a runtime-visible type
 * argument.
 */
public final class UiModuleBindings$HomeFragmentNavigatorOneToken extends com.github.a.a.l<HomeFragmentNavigatorOne> {
}

package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries HomeFragmentNavigatorOne, the type that its factory returns, as a runtime-visible type
 * argument.
 */
public final class UiModuleBindings$HomeFragmentNavigatorOneToken extends TypeReference<HomeFragmentNavigatorOne> {
}

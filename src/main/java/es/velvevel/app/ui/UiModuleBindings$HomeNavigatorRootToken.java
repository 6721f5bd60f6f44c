package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries HomeNavigatorRoot, the type that HomeNavigatorRootFactory returns, as a runtime-visible
 * type argument.
 */
public final class UiModuleBindings$HomeNavigatorRootToken extends TypeReference<HomeNavigatorRoot> {
}

package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries HomeNavigatorByName, the type that HomeNavigatorByNameFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$HomeNavigatorByNameToken extends TypeReference<HomeNavigatorByName> {
}

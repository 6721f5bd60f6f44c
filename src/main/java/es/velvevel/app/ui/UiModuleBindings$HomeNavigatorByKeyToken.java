package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries HomeNavigatorByKey, the type that HomeNavigatorByKeyFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$HomeNavigatorByKeyToken extends TypeReference<HomeNavigatorByKey> {
}

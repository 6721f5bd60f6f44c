package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries HomeNavigatorById, the type that HomeNavigatorByIdFactory returns, as a runtime-visible
 * type argument.
 */
public final class UiModuleBindings$HomeNavigatorByIdToken extends TypeReference<HomeNavigatorById> {
}

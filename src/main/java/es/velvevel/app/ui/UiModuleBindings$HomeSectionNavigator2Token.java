package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries HomeSectionNavigator2, the type that its factory returns, as a runtime-visible type
 * argument.
 */
public final class UiModuleBindings$HomeSectionNavigator2Token extends TypeReference<HomeSectionNavigator2> {
}

package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries HomeSectionNavigator, the type that HomeSectionNavigatorFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$HomeSectionNavigatorToken extends TypeReference<HomeSectionNavigator> {
}

package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.mvp.BrowserNavigator;

/**
 * Carries BrowserNavigator as a runtime-visible type argument; configure backs it with
 * CustomTabOpener.
 */
public final class UiModuleBindings$BrowserNavigatorToken extends TypeReference<BrowserNavigator> {
}

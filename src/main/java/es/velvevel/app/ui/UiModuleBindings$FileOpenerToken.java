package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Carries HomeActivity.FileOpener, the type that FileOpenerFactory returns, as a runtime-visible
 * type argument.
 */
public final class UiModuleBindings$FileOpenerToken extends TypeReference<HomeActivity.FileOpener> {
}

package es.velvevel.app.ui;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Carries HomeActivity.FileOpener, the type that FileOpenerFactory returns, as a runtime-visible
 * type argument.
 */
public final class UiModuleBindings$FileOpenerToken extends com.github.a.a.l<HomeActivity.FileOpener> {
}

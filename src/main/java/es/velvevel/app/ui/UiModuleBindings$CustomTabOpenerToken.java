package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries CustomTabOpener, the type that UiModuleBindings$1 returns, as a runtime-visible type
 * argument.
 */
public final class UiModuleBindings$CustomTabOpenerToken extends TypeReference<CustomTabOpener> {
}

package es.velvevel.app.ui;

/**
 * Carries CustomTabOpener, the type that UiModuleBindings$1 returns, as a runtime-visible type
 * argument.
 */
public final class UiModuleBindings$CustomTabOpenerToken extends com.github.a.a.l<CustomTabOpener> {
}

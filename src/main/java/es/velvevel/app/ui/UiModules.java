/*
 * Builds, once at class load, the Kodein module that runs UiModuleBindings; false forbids its
 * bindings from silently overriding others.
 */
package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.Kodein;

public final class UiModules {
    private static final Kodein.Module uiModule;

    public static final Kodein.Module getUiModule() {
        return uiModule;
    }

    static {
        uiModule = new Kodein.Module(false, UiModuleBindings.INSTANCE);
    }
}

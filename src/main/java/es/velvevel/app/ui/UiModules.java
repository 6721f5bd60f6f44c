package es.velvevel.app.ui;

import kotlin.jvm.functions.Function1;

public final class UiModules {
    /**
     * Built once when the class initialises; every getUiModule call returns this same object.
     */
    private static final com.github.a.a.d_2.g uiModule;

    public static final com.github.a.a.d_2.g getUiModule() {
        return uiModule;
    }

    static {
        uiModule = new com.github.a.a.d_2.g(false, (Function1) UiModuleBindings.INSTANCE, 1, null);
    }
}

package es.velvevel.app.feed.presentation;

import com.github.a.a.d_2.g;

import kotlin.jvm.functions.Function1;

public final class ModuleFactory {
    private static final g module;

    public static final g getModule(){
        return module;
    }

    static {
        ModuleConfiguration configuration = ModuleConfiguration.instance;
        // Built once at class initialization from the shared ModuleConfiguration, so getModule
        // always returns this same instance.
        g moduleInstance = new g(false, (Function1) configuration, 1, null);
        module = moduleInstance;
    }
}

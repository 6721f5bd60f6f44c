/*
 * Holds one Kodein.Module, built once when the class initialises, from ModuleConfiguration.
 * getModule returns that same instance on every call.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.Kodein;

public final class ModuleFactory {
    private static final Kodein.Module module;

    public static final Kodein.Module getModule(){
        return module;
    }

    static {
        ModuleConfiguration configuration = ModuleConfiguration.instance;
        Kodein.Module moduleInstance = new Kodein.Module(false, configuration);
        module = moduleInstance;
    }
}

/*
 * Holds the app's three Kodein modules in static final fields and exposes them only through static
 * getters. Each module is created from its config object when the class loads.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.Kodein;

public final class ModuleRegistry {

    /**
     * mainModule is built with MainModuleConfig, which reads dataModule and presentersModule only
     * when the module is imported (App.onCreate), after all three are set.
     */
    private final static Kodein.Module mainModule = new Kodein.Module(false, MainModuleConfig.INSTANCE);
    /**
     * Data bindings come from DataModuleConfig, presenter bindings from PresentersModuleConfig.
     */
    private final static Kodein.Module dataModule = new Kodein.Module(false, DataModuleConfig.INSTANCE);
    private final static Kodein.Module presentersModule = new Kodein.Module(false, PresentersModuleConfig.INSTANCE);

    public final static Kodein.Module getMainModule() {
        return mainModule;
    }

    public final static Kodein.Module getDataModule() {
        return dataModule;
    }

    public final static Kodein.Module getPresentersModule() {
        return presentersModule;
    }

}

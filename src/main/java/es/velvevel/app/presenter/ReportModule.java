package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.Kodein;

public final class ReportModule {
    /**
     * Built once when the class initializes, so getStore returns this same module every time.
     */
    private static final Kodein.Module store;

    /**
     * Returns the dependency module that binds the school presenters and the marker source.
     */
    public static final Kodein.Module getStore() {
        return store;
    }

    static {
        store = new Kodein.Module(false, MapStoreConfigurator.instance);
    }
}

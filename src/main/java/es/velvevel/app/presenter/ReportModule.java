package es.velvevel.app.presenter;

import kotlin.jvm.functions.Function1;

public final class ReportModule {
    /**
     * Built once when the class initializes, so getStore returns this same module every time.
     */
    private static final com.github.a.a.d_2.g store;

    /**
     * Returns the dependency module that binds the school presenters and the marker source.
     */
    public static final com.github.a.a.d_2.g getStore() {
        return store;
    }

    static {
        store = new com.github.a.a.d_2.g(false, (Function1) MapStoreConfigurator.instance, 1, null);
    }
}

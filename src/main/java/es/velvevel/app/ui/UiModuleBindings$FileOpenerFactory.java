package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Builds the HomeActivity.FileOpener that configure binds under ExportView.
 */
final class UiModuleBindings$FileOpenerFactory extends c.e.b.k
        implements c.e.a.c_2<com.github.a.a.d_2, Activity, HomeActivity.FileOpener> {
    public static final UiModuleBindings$FileOpenerFactory INSTANCE = new UiModuleBindings$FileOpenerFactory();

    UiModuleBindings$FileOpenerFactory() {
        super(2);
    }

    @Override
    public final HomeActivity.FileOpener a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeActivity.FileOpener((HomeActivity) activity);
    }
}

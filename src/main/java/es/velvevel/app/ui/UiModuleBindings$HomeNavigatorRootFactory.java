package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Builds the HomeNavigatorRoot that configure binds under ActionView.
 */
final class UiModuleBindings$HomeNavigatorRootFactory extends c.e.b.k
        implements c.e.a.c_2<com.github.a.a.d_2, Activity, HomeNavigatorRoot> {
    public static final UiModuleBindings$HomeNavigatorRootFactory INSTANCE = new UiModuleBindings$HomeNavigatorRootFactory();

    UiModuleBindings$HomeNavigatorRootFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorRoot a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeNavigatorRoot((HomeActivity) activity);
    }
}

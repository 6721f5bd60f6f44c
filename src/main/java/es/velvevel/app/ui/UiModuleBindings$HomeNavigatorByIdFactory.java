package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Builds the HomeNavigatorById that configure binds under DetailView.
 */
final class UiModuleBindings$HomeNavigatorByIdFactory extends c.e.b.k
        implements c.e.a.c_2<com.github.a.a.d_2, Activity, HomeNavigatorById> {
    public static final UiModuleBindings$HomeNavigatorByIdFactory INSTANCE = new UiModuleBindings$HomeNavigatorByIdFactory();

    UiModuleBindings$HomeNavigatorByIdFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorById a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeNavigatorById((HomeActivity) activity);
    }
}

package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Builds the HomeNavigatorByKey that configure binds under SchoolsSource.
 */
final class UiModuleBindings$HomeNavigatorByKeyFactory extends c.e.b.k
        implements c.e.a.c_2<com.github.a.a.d_2, Activity, HomeNavigatorByKey> {
    public static final UiModuleBindings$HomeNavigatorByKeyFactory INSTANCE = new UiModuleBindings$HomeNavigatorByKeyFactory();

    UiModuleBindings$HomeNavigatorByKeyFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorByKey a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeNavigatorByKey((HomeActivity) activity);
    }
}

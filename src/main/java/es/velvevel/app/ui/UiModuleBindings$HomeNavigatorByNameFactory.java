package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Builds the HomeNavigatorByName that configure binds under TeamRepository.
 */
final class UiModuleBindings$HomeNavigatorByNameFactory extends c.e.b.k
        implements c.e.a.c_2<com.github.a.a.d_2, Activity, HomeNavigatorByName> {
    public static final UiModuleBindings$HomeNavigatorByNameFactory INSTANCE = new UiModuleBindings$HomeNavigatorByNameFactory();

    UiModuleBindings$HomeNavigatorByNameFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorByName a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException here.
        return new HomeNavigatorByName((HomeActivity) activity);
    }
}

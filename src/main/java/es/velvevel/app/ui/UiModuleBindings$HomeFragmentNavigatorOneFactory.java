package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Builds the HomeFragmentNavigatorOne that configure binds under DelegationView.
 */
final class UiModuleBindings$HomeFragmentNavigatorOneFactory extends c.e.b.k
        implements c.e.a.c_2<com.github.a.a.d_2, Activity, HomeFragmentNavigatorOne> {
    public static final UiModuleBindings$HomeFragmentNavigatorOneFactory INSTANCE = new UiModuleBindings$HomeFragmentNavigatorOneFactory();

    UiModuleBindings$HomeFragmentNavigatorOneFactory() {
        super(2);
    }

    @Override
    public final HomeFragmentNavigatorOne a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // A non-HomeActivity activity makes this cast throw ClassCastException.
        return new HomeFragmentNavigatorOne((HomeActivity) activity);
    }
}

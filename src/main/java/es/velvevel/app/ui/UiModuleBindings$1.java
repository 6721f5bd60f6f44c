package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.util.customtabs.CustomTabsActivity;

/**
 * Two-argument factory for the CustomTabOpener that configure binds under BrowserNavigator.
 */
final class UiModuleBindings$1 extends c.e.b.k implements c.e.a.c_2<com.github.a.a.d_2, Activity, CustomTabOpener> {
    public static final UiModuleBindings$1 INSTANCE = new UiModuleBindings$1();

    UiModuleBindings$1() {
        super(2);
    }

    @Override
    public final CustomTabOpener a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // Throws ClassCastException unless the activity passed in is a CustomTabsActivity.
        return new CustomTabOpener((CustomTabsActivity) activity);
    }
}

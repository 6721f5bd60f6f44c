package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Builds the HomeSectionNavigator2 that configure binds under SectionView<? super UpmSection>.
 */
final class UiModuleBindings$HomeSectionNavigator2Factory extends c.e.b.k
        implements c.e.a.c_2<com.github.a.a.d_2, Activity, HomeSectionNavigator2> {
    public static final UiModuleBindings$HomeSectionNavigator2Factory INSTANCE = new UiModuleBindings$HomeSectionNavigator2Factory();

    UiModuleBindings$HomeSectionNavigator2Factory() {
        super(2);
    }

    @Override
    public final HomeSectionNavigator2 a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // A non-HomeActivity activity makes this cast throw ClassCastException.
        return new HomeSectionNavigator2((HomeActivity) activity);
    }
}

package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Builds the HomeSectionNavigator that configure binds under SectionView<? super Section>.
 */
final class UiModuleBindings$HomeSectionNavigatorFactory extends c.e.b.k
        implements c.e.a.c_2<com.github.a.a.d_2, Activity, HomeSectionNavigator> {
    public static final UiModuleBindings$HomeSectionNavigatorFactory INSTANCE = new UiModuleBindings$HomeSectionNavigatorFactory();

    UiModuleBindings$HomeSectionNavigatorFactory() {
        super(2);
    }

    @Override
    public final HomeSectionNavigator a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeSectionNavigator((HomeActivity) activity);
    }
}

package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeNavigatorByKey that configure binds under SchoolsSource.
 */
final class UiModuleBindings$HomeNavigatorByKeyFactory extends Lambda<HomeNavigatorByKey>
        implements Function2<com.github.a.a.d_2, Activity, HomeNavigatorByKey> {
    public static final UiModuleBindings$HomeNavigatorByKeyFactory INSTANCE = new UiModuleBindings$HomeNavigatorByKeyFactory();

    UiModuleBindings$HomeNavigatorByKeyFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorByKey invoke(com.github.a.a.d_2 receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeNavigatorByKey((HomeActivity) activity);
    }
}

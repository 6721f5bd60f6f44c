package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeNavigatorByKey that configure binds under SchoolsSource.
 */
final class UiModuleBindings$HomeNavigatorByKeyFactory extends Lambda<HomeNavigatorByKey>
        implements Function2<Kodein, Activity, HomeNavigatorByKey> {
    public static final UiModuleBindings$HomeNavigatorByKeyFactory INSTANCE = new UiModuleBindings$HomeNavigatorByKeyFactory();

    UiModuleBindings$HomeNavigatorByKeyFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorByKey invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeNavigatorByKey((HomeActivity) activity);
    }
}

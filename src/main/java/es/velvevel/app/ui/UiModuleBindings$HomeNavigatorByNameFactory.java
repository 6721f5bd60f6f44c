package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeNavigatorByName that configure binds under TeamRepository.
 */
final class UiModuleBindings$HomeNavigatorByNameFactory extends Lambda<HomeNavigatorByName>
        implements Function2<Kodein, Activity, HomeNavigatorByName> {
    public static final UiModuleBindings$HomeNavigatorByNameFactory INSTANCE = new UiModuleBindings$HomeNavigatorByNameFactory();

    UiModuleBindings$HomeNavigatorByNameFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorByName invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException here.
        return new HomeNavigatorByName((HomeActivity) activity);
    }
}

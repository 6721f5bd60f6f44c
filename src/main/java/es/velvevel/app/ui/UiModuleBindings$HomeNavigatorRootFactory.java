package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeNavigatorRoot that configure binds under ActionView.
 */
final class UiModuleBindings$HomeNavigatorRootFactory extends Lambda<HomeNavigatorRoot>
        implements Function2<Kodein, Activity, HomeNavigatorRoot> {
    public static final UiModuleBindings$HomeNavigatorRootFactory INSTANCE = new UiModuleBindings$HomeNavigatorRootFactory();

    UiModuleBindings$HomeNavigatorRootFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorRoot invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeNavigatorRoot((HomeActivity) activity);
    }
}

package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeNavigatorById that configure binds under DetailView.
 */
final class UiModuleBindings$HomeNavigatorByIdFactory extends Lambda<HomeNavigatorById>
        implements Function2<Kodein, Activity, HomeNavigatorById> {
    public static final UiModuleBindings$HomeNavigatorByIdFactory INSTANCE = new UiModuleBindings$HomeNavigatorByIdFactory();

    UiModuleBindings$HomeNavigatorByIdFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorById invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeNavigatorById((HomeActivity) activity);
    }
}

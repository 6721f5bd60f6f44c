package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeFragmentNavigatorOne that configure binds under DelegationView.
 */
final class UiModuleBindings$HomeFragmentNavigatorOneFactory extends Lambda<HomeFragmentNavigatorOne>
        implements Function2<Kodein, Activity, HomeFragmentNavigatorOne> {
    public static final UiModuleBindings$HomeFragmentNavigatorOneFactory INSTANCE = new UiModuleBindings$HomeFragmentNavigatorOneFactory();

    UiModuleBindings$HomeFragmentNavigatorOneFactory() {
        super(2);
    }

    @Override
    public final HomeFragmentNavigatorOne invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // A non-HomeActivity activity makes this cast throw ClassCastException.
        return new HomeFragmentNavigatorOne((HomeActivity) activity);
    }
}

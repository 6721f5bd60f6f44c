package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.util.customtabs.CustomTabsActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for the CustomTabOpener that configure binds under BrowserNavigator.
 */
final class UiModuleBindings$1 extends Lambda<CustomTabOpener> implements Function2<Kodein, Activity, CustomTabOpener> {
    public static final UiModuleBindings$1 INSTANCE = new UiModuleBindings$1();

    UiModuleBindings$1() {
        super(2);
    }

    @Override
    public final CustomTabOpener invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // Throws ClassCastException unless the activity passed in is a CustomTabsActivity.
        return new CustomTabOpener((CustomTabsActivity) activity);
    }
}

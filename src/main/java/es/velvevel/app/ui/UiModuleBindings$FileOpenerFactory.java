package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeActivity.FileOpener that configure binds under ExportView.
 */
final class UiModuleBindings$FileOpenerFactory extends Lambda<HomeActivity.FileOpener>
        implements Function2<Kodein, Activity, HomeActivity.FileOpener> {
    public static final UiModuleBindings$FileOpenerFactory INSTANCE = new UiModuleBindings$FileOpenerFactory();

    UiModuleBindings$FileOpenerFactory() {
        super(2);
    }

    @Override
    public final HomeActivity.FileOpener invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeActivity.FileOpener((HomeActivity) activity);
    }
}

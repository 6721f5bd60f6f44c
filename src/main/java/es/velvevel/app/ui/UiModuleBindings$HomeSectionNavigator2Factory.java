package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeSectionNavigator2 that configure binds under SectionView<? super UpmSection>.
 */
final class UiModuleBindings$HomeSectionNavigator2Factory extends Lambda<HomeSectionNavigator2>
        implements Function2<Kodein, Activity, HomeSectionNavigator2> {
    public static final UiModuleBindings$HomeSectionNavigator2Factory INSTANCE = new UiModuleBindings$HomeSectionNavigator2Factory();

    UiModuleBindings$HomeSectionNavigator2Factory() {
        super(2);
    }

    @Override
    public final HomeSectionNavigator2 invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // A non-HomeActivity activity makes this cast throw ClassCastException.
        return new HomeSectionNavigator2((HomeActivity) activity);
    }
}

package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeSectionNavigator that configure binds under SectionView<? super Section>.
 */
final class UiModuleBindings$HomeSectionNavigatorFactory extends Lambda<HomeSectionNavigator>
        implements Function2<Kodein, Activity, HomeSectionNavigator> {
    public static final UiModuleBindings$HomeSectionNavigatorFactory INSTANCE = new UiModuleBindings$HomeSectionNavigatorFactory();

    UiModuleBindings$HomeSectionNavigatorFactory() {
        super(2);
    }

    @Override
    public final HomeSectionNavigator invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // Works only with a HomeActivity; any other activity throws ClassCastException.
        return new HomeSectionNavigator((HomeActivity) activity);
    }
}

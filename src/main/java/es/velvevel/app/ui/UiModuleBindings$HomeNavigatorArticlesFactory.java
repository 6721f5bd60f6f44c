package es.velvevel.app.ui;

import android.app.Activity;

import com.github.salomonbrys.kodein.Kodein;

import es.velvevel.app.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the HomeNavigatorArticles that configure binds under ArticlesNavigator.
 */
final class UiModuleBindings$HomeNavigatorArticlesFactory extends Lambda<HomeNavigatorArticles>
        implements Function2<Kodein, Activity, HomeNavigatorArticles> {
    public static final UiModuleBindings$HomeNavigatorArticlesFactory INSTANCE = new UiModuleBindings$HomeNavigatorArticlesFactory();

    UiModuleBindings$HomeNavigatorArticlesFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorArticles invoke(Kodein receiver, Activity activity) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(activity, "it");
        // Needs a HomeActivity; any other activity makes this cast throw ClassCastException.
        return new HomeNavigatorArticles((HomeActivity) activity);
    }
}

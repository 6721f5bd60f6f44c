package es.velvevel.app.ui;

import android.app.Activity;

import es.velvevel.app.ui.home.HomeActivity;

/**
 * Builds the HomeNavigatorArticles that configure binds under ArticlesNavigator.
 */
final class UiModuleBindings$HomeNavigatorArticlesFactory extends c.e.b.k
        implements c.e.a.c_2<com.github.a.a.d_2, Activity, HomeNavigatorArticles> {
    public static final UiModuleBindings$HomeNavigatorArticlesFactory INSTANCE = new UiModuleBindings$HomeNavigatorArticlesFactory();

    UiModuleBindings$HomeNavigatorArticlesFactory() {
        super(2);
    }

    @Override
    public final HomeNavigatorArticles a(com.github.a.a.d_2 receiver, Activity activity) {
        c.e.b.j.b(receiver, "$receiver");
        c.e.b.j.b(activity, "it");
        // Needs a HomeActivity; any other activity makes this cast throw ClassCastException.
        return new HomeNavigatorArticles((HomeActivity) activity);
    }
}

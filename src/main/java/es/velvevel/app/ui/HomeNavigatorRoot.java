/*
 * Handles showSubmitted by pushing an EnglishTitlesFragment through the inherited pushFragment.
 * Each call creates a fresh fragment instance.
 */
package es.velvevel.app.ui;

import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.presenter.ActionView;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.upm.english.EnglishTitlesFragment;

public final class HomeNavigatorRoot extends HomeActivity.FileOpener implements ActionView
{
    public HomeNavigatorRoot(HomeActivity homeActivity)
    {
        super(homeActivity);
        Intrinsics.checkNotNullParameter(homeActivity, "homeActivity");
    }

    @Override public void showSubmitted()
    {
        pushFragment(new EnglishTitlesFragment());
    }
}

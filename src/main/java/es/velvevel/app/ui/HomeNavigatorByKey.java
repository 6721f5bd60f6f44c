/*
 * Handles showMapView by pushing the fragment that SectionFragmentFactory builds for the given
 * section key through the inherited pushFragment. The key is passed on without a null check.
 */
package es.velvevel.app.ui;

import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.presenter.SchoolsSource;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.associations.SectionFragmentFactory;

public final class HomeNavigatorByKey extends HomeActivity.FileOpener implements SchoolsSource
{
    public HomeNavigatorByKey(HomeActivity homeActivity)
    {
        super(homeActivity);
        Intrinsics.checkNotNullParameter(homeActivity, "homeActivity");
    }

    @Override public void showMapView(String sectionKey)
    {
        pushFragment(SectionFragmentFactory.newInstance(sectionKey));
    }
}

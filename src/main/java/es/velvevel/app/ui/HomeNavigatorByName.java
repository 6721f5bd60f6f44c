/*
 * Handles openFile by pushing MemberDetailFactory's fragment for the given name through the
 * inherited pushFragment. A null name is rejected before the fragment is built.
 */
package es.velvevel.app.ui;

import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.di.module.TeamRepository;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.evaluation.MemberDetailFactory;

public final class HomeNavigatorByName extends HomeActivity.FileOpener implements TeamRepository
{
    public HomeNavigatorByName(HomeActivity homeActivity)
    {
        super(homeActivity);
        Intrinsics.checkNotNullParameter(homeActivity, "homeActivity");
    }

    @Override public void openFile(String name)
    {
        Intrinsics.checkNotNullParameter(name, "name");
        pushFragment(MemberDetailFactory.newInstance(name));
    }
}

/*
 * Opens a study plan detail from an id. showDetail rejects a null id, then pushes the fragment
 * that DegreeStudyPlanDetailArgs builds for that string through the inherited pushFragment.
 */
package es.velvevel.app.ui;

import kotlin.jvm.internal.Intrinsics;

import es.velvevel.app.presenter.DetailView;
import es.velvevel.app.ui.home.HomeActivity;
import es.velvevel.app.ui.home.studyplans.DegreeStudyPlanDetailArgs;

public final class HomeNavigatorById extends HomeActivity.FileOpener implements DetailView
{
    public HomeNavigatorById(HomeActivity homeActivity)
    {
        super(homeActivity);
        Intrinsics.checkNotNullParameter(homeActivity, "homeActivity");
    }

    @Override public void showDetail(String source)
    {
        Intrinsics.checkNotNullParameter(source, "id");
        pushFragment(DegreeStudyPlanDetailArgs.newInstance(source));
    }
}

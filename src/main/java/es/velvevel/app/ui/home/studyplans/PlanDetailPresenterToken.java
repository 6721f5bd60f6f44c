package es.velvevel.app.ui.home.studyplans;

import com.github.a.a.l;

import es.velvevel.app.core.presenter.home.studies.DegreeStudyPlanDetailPresenter;

/** Type token used to resolve the plan detail presenter from the dependency container. */
public final class PlanDetailPresenterToken extends l<DegreeStudyPlanDetailPresenter> {
}

package es.velvevel.app.ui.home.studyplans;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.ItemPresenter;

/** Type token used to resolve the plan detail presenter from the dependency container. */
public final class PlanDetailPresenterToken extends TypeReference<ItemPresenter> {
}

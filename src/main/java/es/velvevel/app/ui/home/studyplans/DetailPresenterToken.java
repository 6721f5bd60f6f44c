package es.velvevel.app.ui.home.studyplans;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.DetailPresenter;

/** Type token used to resolve the study plans presenter from the dependency container. */
public final class DetailPresenterToken extends TypeReference<DetailPresenter> {
}

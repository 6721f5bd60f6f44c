package es.velvevel.app.ui.home.studyplans;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.DetailView;

/** Type token used to resolve the studies navigator from the dependency container. */
public final class DetailViewToken extends TypeReference<DetailView> {
}

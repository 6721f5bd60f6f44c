package es.velvevel.app.ui.home.studyplans;

import com.github.a.a.l;

import es.velvevel.app.core.presenter.home.studies.StudiesNavigator;

/** Type token used to resolve the studies navigator from the dependency container. */
public final class PlansPresenterToken extends l<StudiesNavigator> {
}

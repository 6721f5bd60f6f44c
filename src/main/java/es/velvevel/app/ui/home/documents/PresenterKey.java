package es.velvevel.app.ui.home.documents;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.sections.SectionsPresenter;

/**
 * This typed lookup key resolves the documents SectionsPresenter that buildPresenter attaches to
 * this fragment.
 */
public final class PresenterKey extends TypeReference<SectionsPresenter> {
}

package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.SectionsPresenter;

/**
 * Lookup key for the SectionsPresenter (the libraries presenter) created in LibrariesFragment.providePresenter.
 */
public final class LibrariesPresenterRef extends TypeReference<SectionsPresenter> {
}

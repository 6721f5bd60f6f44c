package es.velvevel.app.ui.home.associations;

import com.github.a.a.l;

import es.velvevel.app.presenter.SectionsPresenter;

/**
 * Lookup key for the SectionsPresenter (the libraries presenter) created in LibrariesFragment.providePresenter.
 */
public final class LibrariesViewRef extends l<SectionsPresenter> {
}

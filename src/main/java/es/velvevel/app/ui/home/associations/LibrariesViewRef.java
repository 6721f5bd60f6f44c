package es.velvevel.app.ui.home.associations;

import com.github.a.a.l;

import es.velvevel.app.core.presenters.home.upm.LibrariesPresenter;

/**
 * Lookup key for the LibrariesPresenter created in LibrariesFragment.providePresenter.
 */
public final class LibrariesViewRef extends l<LibrariesPresenter> {
}

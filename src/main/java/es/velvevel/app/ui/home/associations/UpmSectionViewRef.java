package es.velvevel.app.ui.home.associations;

import com.github.a.a.l;

import es.velvevel.app.alerts.presenter.SectionsPresenter;

/**
 * Lookup key for the UpmSection presenter that UpmSectionFragment builds.
 */
public final class UpmSectionViewRef extends l<SectionsPresenter<UpmSection>> {
}

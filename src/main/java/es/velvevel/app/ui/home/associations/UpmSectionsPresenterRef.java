/*
 * Kodein type key for the SectionsPresenter over UpmSection tiles that UpmSectionFragment looks
 * up.
 */
package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionsPresenter;

public final class UpmSectionsPresenterRef extends TypeReference<SectionsPresenter<UpmSection>> {
}

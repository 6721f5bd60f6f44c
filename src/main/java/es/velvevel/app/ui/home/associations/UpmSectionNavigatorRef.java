/*
 * Kodein type key for the SectionView navigator, over UpmSection or a supertype, given to
 * UpmSectionFragment's presenter.
 */
package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SectionView;

public final class UpmSectionNavigatorRef extends TypeReference<SectionView<? super UpmSection>> {
}

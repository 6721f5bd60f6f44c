package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when SectionsPresenterProvider builds a SectionsPresenter.
 */
public final class SectionsPresenterResourcesToken extends TypeReference<AppResources> {
}

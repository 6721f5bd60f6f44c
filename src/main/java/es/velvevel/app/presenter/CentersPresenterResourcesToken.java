package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when CentersPresenterProvider builds a CentersPresenter.
 */
public final class CentersPresenterResourcesToken extends TypeReference<AppResources> {
}

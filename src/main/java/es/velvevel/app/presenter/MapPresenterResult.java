package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when MapPresenterProvider builds a CentersPresenter.
 */
public final class MapPresenterResult extends TypeReference<AppResources> {
}

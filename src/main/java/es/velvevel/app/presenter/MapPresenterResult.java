package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when MapPresenterProvider builds a CentersPresenter.
 */
public final class MapPresenterResult extends com.github.a.a.l<AppResources> {
}

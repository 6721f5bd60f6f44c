package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when DetailPresenterProvider builds a DetailPresenter.
 */
public final class DetailPresenterResourcesToken extends TypeReference<AppResources> {
}

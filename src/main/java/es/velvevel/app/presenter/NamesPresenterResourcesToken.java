package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when NamesPresenterProvider builds a NamesPresenter.
 */
public final class NamesPresenterResourcesToken extends TypeReference<AppResources> {
}

package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when ItemPresenterProvider builds an ItemPresenter.
 */
public final class ItemPresenterResourcesToken extends TypeReference<AppResources> {
}

package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with MapPresenterProvider to bind MapPresenter in MapStoreConfigurator.
 */
public final class MapPresenterProviderToken extends TypeReference<MapPresenter> {
}

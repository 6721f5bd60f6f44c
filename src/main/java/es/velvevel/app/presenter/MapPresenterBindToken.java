package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the MapPresenter binding.
 */
public final class MapPresenterBindToken extends TypeReference<MapPresenter> {
}

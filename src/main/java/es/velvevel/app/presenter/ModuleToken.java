package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the MapPresenter binding, despite the name.
 */
public final class ModuleToken extends TypeReference<MapPresenter> {
}

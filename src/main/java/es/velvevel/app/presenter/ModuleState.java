package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with ModuleProvider to bind MapPresenter in MapStoreConfigurator.
 */
public final class ModuleState extends TypeReference<MapPresenter> {
}

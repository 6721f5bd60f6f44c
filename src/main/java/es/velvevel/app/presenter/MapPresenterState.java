package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with MapPresenterProvider to bind CentersPresenter in MapStoreConfigurator.
 */
public final class MapPresenterState extends TypeReference<CentersPresenter> {
}

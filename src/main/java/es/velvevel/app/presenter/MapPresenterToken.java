package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the CentersPresenter binding, despite the name.
 */
public final class MapPresenterToken extends TypeReference<CentersPresenter> {
}

package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with DetailPresenterProvider to bind DetailPresenter in MapStoreConfigurator.
 */
public final class DetailPresenterProviderToken extends TypeReference<DetailPresenter> {
}

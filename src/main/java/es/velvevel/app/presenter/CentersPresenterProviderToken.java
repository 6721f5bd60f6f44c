package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with CentersPresenterProvider to bind CentersPresenter in MapStoreConfigurator.
 */
public final class CentersPresenterProviderToken extends TypeReference<CentersPresenter> {
}

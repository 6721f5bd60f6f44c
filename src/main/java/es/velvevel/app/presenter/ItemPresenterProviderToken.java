package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with ItemPresenterProvider to bind ItemPresenter in MapStoreConfigurator.
 */
public final class ItemPresenterProviderToken extends TypeReference<ItemPresenter> {
}

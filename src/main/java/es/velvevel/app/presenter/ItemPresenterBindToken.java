package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the ItemPresenter binding.
 */
public final class ItemPresenterBindToken extends TypeReference<ItemPresenter> {
}

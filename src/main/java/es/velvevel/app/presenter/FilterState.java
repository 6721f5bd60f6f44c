package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with FilterProvider to bind ItemPresenter in MapStoreConfigurator.
 */
public final class FilterState extends TypeReference<ItemPresenter> {
}

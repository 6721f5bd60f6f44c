package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with ListProvider to bind NamesPresenter in MapStoreConfigurator.
 */
public final class ListState extends TypeReference<NamesPresenter> {
}

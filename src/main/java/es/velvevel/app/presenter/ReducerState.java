package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with ReducerProvider to bind SectionsPresenter in MapStoreConfigurator.
 */
public final class ReducerState extends TypeReference<SectionsPresenter> {
}

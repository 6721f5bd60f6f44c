package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the SectionsPresenter binding, despite the name.
 */
public final class ReducerToken extends TypeReference<SectionsPresenter> {
}

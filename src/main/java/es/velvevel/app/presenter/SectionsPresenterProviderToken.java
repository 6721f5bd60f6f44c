package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with SectionsPresenterProvider to bind SectionsPresenter in MapStoreConfigurator.
 */
public final class SectionsPresenterProviderToken extends TypeReference<SectionsPresenter> {
}

package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with NamesPresenterProvider to bind NamesPresenter in MapStoreConfigurator.
 */
public final class NamesPresenterProviderToken extends TypeReference<NamesPresenter> {
}

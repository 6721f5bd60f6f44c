package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with ActionPresenterProvider to bind ActionPresenter in MapStoreConfigurator.
 */
public final class ActionPresenterProviderToken extends TypeReference<ActionPresenter> {
}

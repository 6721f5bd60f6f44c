package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with TopicsPresenterProvider to bind TopicsPresenter in MapStoreConfigurator.
 */
public final class TopicsPresenterProviderToken extends TypeReference<TopicsPresenter> {
}

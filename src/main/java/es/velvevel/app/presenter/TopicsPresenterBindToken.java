package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the TopicsPresenter binding.
 */
public final class TopicsPresenterBindToken extends TypeReference<TopicsPresenter> {
}

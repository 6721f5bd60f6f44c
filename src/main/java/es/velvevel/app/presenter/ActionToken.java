package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the TopicsPresenter binding, despite the name.
 */
public final class ActionToken extends TypeReference<TopicsPresenter> {
}

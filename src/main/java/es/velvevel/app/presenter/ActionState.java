package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with ActionProvider to bind TopicsPresenter in MapStoreConfigurator.
 */
public final class ActionState extends TypeReference<TopicsPresenter> {
}

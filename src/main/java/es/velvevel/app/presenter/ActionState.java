package es.velvevel.app.presenter;

/**
 * Paired with ActionProvider to bind TopicsPresenter in MapStoreConfigurator.
 */
public final class ActionState extends com.github.a.a.l<TopicsPresenter> {
}

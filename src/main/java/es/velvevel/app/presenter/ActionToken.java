package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the TopicsPresenter binding, despite the name.
 */
public final class ActionToken extends com.github.a.a.l<TopicsPresenter> {
}

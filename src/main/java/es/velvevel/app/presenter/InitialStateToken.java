package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the ActionPresenter binding, despite the name.
 */
public final class InitialStateToken extends com.github.a.a.l<ActionPresenter> {
}

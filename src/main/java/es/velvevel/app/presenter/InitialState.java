package es.velvevel.app.presenter;

/**
 * Paired with InitialStateProvider to bind ActionPresenter in MapStoreConfigurator.
 */
public final class InitialState extends com.github.a.a.l<ActionPresenter> {
}

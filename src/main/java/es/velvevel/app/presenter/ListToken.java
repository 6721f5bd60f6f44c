package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the NamesPresenter binding, despite the name.
 */
public final class ListToken extends com.github.a.a.l<NamesPresenter> {
}

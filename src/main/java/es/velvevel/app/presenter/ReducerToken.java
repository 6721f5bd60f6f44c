package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the SectionsPresenter binding, despite the name.
 */
public final class ReducerToken extends com.github.a.a.l<SectionsPresenter> {
}

package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the DetailPresenter binding, despite the name.
 */
public final class SchoolsStoreToken extends com.github.a.a.l<DetailPresenter> {
}

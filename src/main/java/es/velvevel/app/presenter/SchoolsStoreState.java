package es.velvevel.app.presenter;

/**
 * Paired with SchoolsStoreProvider to bind DetailPresenter in MapStoreConfigurator.
 */
public final class SchoolsStoreState extends com.github.a.a.l<DetailPresenter> {
}

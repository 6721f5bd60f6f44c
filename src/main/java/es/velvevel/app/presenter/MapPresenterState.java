package es.velvevel.app.presenter;

/**
 * Paired with MapPresenterProvider to bind CentersPresenter in MapStoreConfigurator.
 */
public final class MapPresenterState extends com.github.a.a.l<CentersPresenter> {
}

package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the CentersPresenter binding, despite the name.
 */
public final class MapPresenterToken extends com.github.a.a.l<CentersPresenter> {
}

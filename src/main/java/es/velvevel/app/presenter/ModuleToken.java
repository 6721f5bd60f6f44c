package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the MapPresenter binding, despite the name.
 */
public final class ModuleToken extends com.github.a.a.l<MapPresenter> {
}

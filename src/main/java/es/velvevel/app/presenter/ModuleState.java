package es.velvevel.app.presenter;

/**
 * Paired with ModuleProvider to bind MapPresenter in MapStoreConfigurator.
 */
public final class ModuleState extends com.github.a.a.l<MapPresenter> {
}

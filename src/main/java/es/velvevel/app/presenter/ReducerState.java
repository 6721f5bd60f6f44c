package es.velvevel.app.presenter;

/**
 * Paired with ReducerProvider to bind SectionsPresenter in MapStoreConfigurator.
 */
public final class ReducerState extends com.github.a.a.l<SectionsPresenter> {
}

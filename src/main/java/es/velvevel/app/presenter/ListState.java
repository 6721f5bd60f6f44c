package es.velvevel.app.presenter;

/**
 * Paired with ListProvider to bind NamesPresenter in MapStoreConfigurator.
 */
public final class ListState extends com.github.a.a.l<NamesPresenter> {
}

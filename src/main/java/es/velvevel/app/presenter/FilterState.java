package es.velvevel.app.presenter;

/**
 * Paired with FilterProvider to bind ItemPresenter in MapStoreConfigurator.
 */
public final class FilterState extends com.github.a.a.l<ItemPresenter> {
}

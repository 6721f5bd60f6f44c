package es.velvevel.app.presenter;

/**
 * Paired with NavigationProvider to bind GroupsPresenter in MapStoreConfigurator.
 */
public final class NavigationState extends com.github.a.a.l<GroupsPresenter> {
}

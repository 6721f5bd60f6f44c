package es.velvevel.app.presenter;

/**
 * Key under which MapStoreConfigurator registers the GroupsPresenter binding, despite the name.
 */
public final class NavigationToken extends com.github.a.a.l<GroupsPresenter> {
}

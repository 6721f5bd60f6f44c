package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the GroupsPresenter binding, despite the name.
 */
public final class NavigationToken extends TypeReference<GroupsPresenter> {
}

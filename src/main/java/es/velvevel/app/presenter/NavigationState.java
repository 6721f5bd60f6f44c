package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with NavigationProvider to bind GroupsPresenter in MapStoreConfigurator.
 */
public final class NavigationState extends TypeReference<GroupsPresenter> {
}

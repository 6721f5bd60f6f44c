package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Paired with GroupsPresenterProvider to bind GroupsPresenter in MapStoreConfigurator.
 */
public final class GroupsPresenterProviderToken extends TypeReference<GroupsPresenter> {
}

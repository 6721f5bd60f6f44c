package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Key under which MapStoreConfigurator registers the GroupsPresenter binding.
 */
public final class GroupsPresenterBindToken extends TypeReference<GroupsPresenter> {
}

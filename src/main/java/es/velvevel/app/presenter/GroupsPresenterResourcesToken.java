package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when GroupsPresenterProvider builds a GroupsPresenter.
 */
public final class GroupsPresenterResourcesToken extends TypeReference<AppResources> {
}

package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when NavigationProvider builds a GroupsPresenter.
 */
public final class NavigationResult extends TypeReference<AppResources> {
}

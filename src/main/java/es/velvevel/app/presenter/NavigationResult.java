package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when NavigationProvider builds a GroupsPresenter.
 */
public final class NavigationResult extends com.github.a.a.l<AppResources> {
}

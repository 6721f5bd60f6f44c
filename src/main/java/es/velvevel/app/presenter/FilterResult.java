package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when FilterProvider builds an ItemPresenter.
 */
public final class FilterResult extends com.github.a.a.l<AppResources> {
}

package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when ListProvider builds a NamesPresenter.
 */
public final class ListResult extends com.github.a.a.l<AppResources> {
}

package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when SchoolsStoreProvider builds a DetailPresenter.
 */
public final class SchoolsStoreResult extends com.github.a.a.l<AppResources> {
}

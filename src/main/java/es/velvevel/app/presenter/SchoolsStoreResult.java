package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when SchoolsStoreProvider builds a DetailPresenter.
 */
public final class SchoolsStoreResult extends TypeReference<AppResources> {
}

package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when ListProvider builds a NamesPresenter.
 */
public final class ListResult extends TypeReference<AppResources> {
}

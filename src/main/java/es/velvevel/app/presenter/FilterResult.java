package es.velvevel.app.presenter;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * Key for the AppResources lookup made when FilterProvider builds an ItemPresenter.
 */
public final class FilterResult extends TypeReference<AppResources> {
}

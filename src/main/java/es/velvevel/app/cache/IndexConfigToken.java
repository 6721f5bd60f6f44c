package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.HomePresenter;

/**
 * First token of the IndexEntryMapper binding; matches its HomePresenter result.
 */
public final class IndexConfigToken extends TypeReference<HomePresenter> {
}

package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.AlertsPresenter2;

/**
 * First token of the IndexEntryMapper binding; matches its AlertsPresenter2 result.
 */
public final class IndexConfigToken extends TypeReference<AlertsPresenter2> {
}

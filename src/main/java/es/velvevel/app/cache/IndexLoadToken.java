package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.AlertsPresenter2;

/**
 * Paired with IndexEntryMapper; shares AlertsPresenter2 with IndexConfigToken.
 */
public final class IndexLoadToken extends TypeReference<AlertsPresenter2> {
}

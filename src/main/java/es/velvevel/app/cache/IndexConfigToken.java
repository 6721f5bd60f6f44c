package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.core.ui.alerts.AlertsEntryPresenter;

/**
 * First token of the IndexEntryMapper binding; matches its AlertsEntryPresenter result.
 */
public final class IndexConfigToken extends l<AlertsEntryPresenter> {
}

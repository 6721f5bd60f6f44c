package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.core.ui.alerts.AlertsEntryPresenter;

/**
 * Paired with IndexEntryMapper; shares AlertsEntryPresenter with IndexConfigToken.
 */
public final class IndexLoadToken extends l<AlertsEntryPresenter> {
}

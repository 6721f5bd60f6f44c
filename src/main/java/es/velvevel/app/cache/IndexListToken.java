package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.alerts.presenter.AlertsPresenter;

/**
 * Paired with IndexMapper; shares AlertsPresenter with IndexMapToken.
 */
public final class IndexListToken extends l<AlertsPresenter> {
}

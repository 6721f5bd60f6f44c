/*
 * Kodein type token for AlertsPresenter, used to fetch the alerts presenter.
 */
package es.velvevel.app.ui.home;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.AlertsPresenter;

public final class AlertPresenterKey extends TypeReference<AlertsPresenter> {}

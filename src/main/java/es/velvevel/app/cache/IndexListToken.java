/*
 * Type token capturing AlertsPresenter as a Kodein lookup or binding key.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.AlertsPresenter;

public final class IndexListToken extends TypeReference<AlertsPresenter> {
}

/*
 * Type token capturing AlertsPresenter, the same type IndexListToken captures.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.AlertsPresenter;

public final class IndexMapToken extends TypeReference<AlertsPresenter> {
}

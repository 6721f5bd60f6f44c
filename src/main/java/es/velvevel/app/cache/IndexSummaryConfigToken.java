/*
 * Type token capturing SettingsPresenter, the type IndexSummaryMapper produces.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SettingsPresenter;

public final class IndexSummaryConfigToken extends TypeReference<SettingsPresenter> {
}

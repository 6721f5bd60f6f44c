/*
 * Type token capturing SettingsPresenter, the same type as IndexSummaryConfigToken.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.SettingsPresenter;

public final class IndexSummaryLoadToken extends TypeReference<SettingsPresenter> {
}

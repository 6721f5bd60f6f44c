package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.alerts.presenter.SettingsPresenter;

/**
 * Paired with IndexSummaryMapper; shares SettingsPresenter with IndexSummaryConfigToken.
 */
public final class IndexSummaryLoadToken extends l<SettingsPresenter> {
}

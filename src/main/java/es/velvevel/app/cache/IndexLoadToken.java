package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.HomePresenter;

/**
 * Paired with IndexEntryMapper; shares HomePresenter with IndexConfigToken.
 */
public final class IndexLoadToken extends TypeReference<HomePresenter> {
}

package es.velvevel.app.ui.home;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.AlertsPresenter2;

/**
 * Typed to AlertsPresenter2. HomeActivity passes an instance when creating its presenter.
 */
public final class HomeActivityComponentType extends TypeReference<AlertsPresenter2> { }

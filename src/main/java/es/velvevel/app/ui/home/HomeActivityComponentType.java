package es.velvevel.app.ui.home;

import com.github.a.a.l;

import es.velvevel.app.alerts.presenter.AlertsPresenter2;

/**
 * Typed to AlertsPresenter2. HomeActivity passes an instance when creating its presenter.
 */
public final class HomeActivityComponentType extends l<AlertsPresenter2> { }

package es.velvevel.app.ui.home;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.presenter.HomePresenter;

/**
 * Typed to HomePresenter. HomeActivity passes an instance when creating its presenter.
 */
public final class HomePresenterToken extends TypeReference<HomePresenter> { }

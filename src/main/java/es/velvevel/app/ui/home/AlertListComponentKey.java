package es.velvevel.app.ui.home;

import com.github.a.a.l;

import es.velvevel.app.mvp.BrowserNavigator;

/**
 * Key whose type matches the BrowserNavigator cast in AlertsFragment.buildPresenter.
 */
public final class AlertListComponentKey extends l<BrowserNavigator> {}

/*
 * Kodein type token for BrowserNavigator, passed to the alerts presenter.
 */
package es.velvevel.app.ui.home;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.mvp.BrowserNavigator;

public final class AlertsNavigatorKey extends TypeReference<BrowserNavigator> {}

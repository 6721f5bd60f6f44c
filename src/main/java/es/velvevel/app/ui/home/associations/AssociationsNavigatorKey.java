/*
 * Type key that lets the injector look up a BrowserNavigator.
 */
package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.mvp.BrowserNavigator;

public final class AssociationsNavigatorKey extends TypeReference<BrowserNavigator> {
}

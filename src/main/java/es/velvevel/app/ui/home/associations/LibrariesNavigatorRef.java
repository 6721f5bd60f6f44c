/*
 * Kodein type key LibrariesFragment uses to look up its BrowserNavigator.
 */
package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.mvp.BrowserNavigator;

public final class LibrariesNavigatorRef extends TypeReference<BrowserNavigator> {
}

/*
 * Navigation contract adding file opening by name to browser navigation.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.mvp.BrowserNavigator;

public interface TeamRepository extends BrowserNavigator {
    void openFile(String name);
}

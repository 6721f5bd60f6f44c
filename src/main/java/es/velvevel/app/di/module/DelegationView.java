/*
 * A navigator that can also open a map marker by its id.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.mvp.BrowserNavigator;

public interface DelegationView extends BrowserNavigator {
    void openMarker(String markerId);
}

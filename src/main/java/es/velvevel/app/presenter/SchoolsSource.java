/*
 * Navigator for the school screens that adds a map view for one school id to the browser
 * navigation. MapRouterDefaults lets callers omit that id.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.mvp.BrowserNavigator;

public interface SchoolsSource extends BrowserNavigator {
    void showMapView(String id);

    final class MapRouterDefaults {
        // Applies the default argument of showMapView when bit 0 of the mask is set.
        public static void showMapView(SchoolsSource navigator, String id, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMapView");
            } else {
                // For example, mask 1 turns any id into null, while mask 0 passes the caller's id
                // through; bits other than bit 0 are ignored.
                if ((mask & 1) != 0) {
                    id = (String) null;
                }

                navigator.showMapView(id);
            }
        }
    }
}

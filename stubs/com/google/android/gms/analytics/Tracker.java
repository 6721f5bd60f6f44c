// Stand-in for the Google Analytics tracker (not rebuilt here): records nothing.
package com.google.android.gms.analytics;

public final class Tracker {
    Tracker(String trackingId) {
    }

    /**
     * Empty here. The real tracker then collects the advertising id with its hits.
     */
    public void enableAdvertisingIdCollection(boolean enabled) {
    }
}

// Stand-in for the Google Maps SDK (play-services-maps, not served here): no map is drawn; the
// map keeps its markers and camera so a run can read them.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    /**
     * There is no tilt or bearing here, unlike the real class.
     */
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

// Stand-in for the Google Maps SDK (play-services-maps, not served here): no map is drawn; the
// map keeps its markers and camera so a run can read them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Bounds put the camera on their centre, at the largest whole zoom (at most 21) at which one
     * view, 360 / 2^zoom degrees wide, still holds their larger span.
     */
    public void moveCamera(CameraUpdate update) {
        if (update.bounds == null) {
            cameraPosition = new CameraPosition(update.target, update.zoom);
            return;
        }
        LatLng southwest = update.bounds.southwest;
        LatLng northeast = update.bounds.northeast;
        double span = Math.max(northeast.latitude - southwest.latitude, northeast.longitude - southwest.longitude);
        // For example, a 10-degree span gives log2(36) ≈ 5.17, floored to zoom 5. The real map
        // fits bounds to its view's size in pixels instead.
        float zoom = span <= 0 ? 21 : (float) Math.min(21, Math.floor(Math.log(360 / span) / Math.log(2)));
        cameraPosition = new CameraPosition(update.bounds.getCenter(), zoom);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The markers added so far, for a run to read (the real map draws them instead). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }
}

/*
 * Base map fragment for markers picked by its presenter. Once the map is ready, it stores the
 * GoogleMap and passes the presenter the string found in the fragment arguments under argKey. The
 * MarkersView callbacks showMarker and showMarkers then add map markers, open the selected
 * marker's info window and move the camera. Every display method reads the stored map, so each one
 * must run only after onMapReady.
 */
package es.velvevel.app.ui;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import es.velvevel.app.R;
import es.velvevel.app.model.Marker;
import es.velvevel.app.media.MarkersPresenter;
import es.velvevel.app.media.MarkersView;
import es.velvevel.app.di.PresenterMapFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class MarkerMapFragment<P extends MarkersPresenter> extends PresenterMapFragment<P>
        implements MarkersView
{
    /**
     * Static holder that exposes argKey; it is created in the static block.
     */
    public static final Companion Companion;

    private GoogleMap map;

    private static String argKey;

    /**
     * Title and subtitle become the map marker's title and snippet, and latitude and longitude
     * become its position.
     */
    private MarkerOptions toMarkerOptions(Marker marker)
    {
        return new MarkerOptions()
                .title(marker.getTitle())
                .snippet(marker.getSubtitle())
                .position(new LatLng(marker.getLatitude(), marker.getLongitude()));
    }

    @Override protected void onMapReady(GoogleMap map)
    {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;

        // The map is stored before filtering, so any display callback made during filterMarkers
        // finds it. getArguments() must be non-null here; a missing key yields null for
        // filterMarkers.
        MarkersPresenter markersPresenter = (MarkersPresenter) getPresenter();
        Bundle args = getArguments();
        markersPresenter.filterMarkers(args.getString(Companion.getArgKey()));
    }

    @Override public void showMarker(Marker marker, boolean isSelected)
    {
        Intrinsics.checkNotNullParameter(marker, "marker");

        MarkerOptions options = toMarkerOptions(marker);
        GoogleMap googleMap = this.map;
        // A call before onMapReady fails here with a named error rather than at addMarker.
        if (googleMap == null)
            Intrinsics.throwUninitializedPropertyAccessException("map");
        com.google.android.gms.maps.model.Marker mapMarker = googleMap.addMarker(options);

        // The camera moves on every call to zoom 16 centred on this marker, so the last marker
        // shown decides the view.
        if (isSelected) {
            mapMarker.showInfoWindow();
        }
        GoogleMap cameraMap = this.map;
        if (cameraMap == null) Intrinsics.throwUninitializedPropertyAccessException("map");
        cameraMap.moveCamera(CameraUpdateFactory.newLatLngZoom(options.getPosition(), 16));
    }

    /**
     * Adds every marker, then moves the camera once. Example: with three markers and
     * selectedMarkerId equal to the second marker's id, that marker's info window opens and zoom
     * 16 centres on it. With a null id, the camera fits a bounds around all three.
     */
    @Override public void showMarkers(List<Marker> list, String selectedMarkerId)
    {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList<MarkerOptions> optionsList = new ArrayList<>(list.size());

        for (Marker item : list) {
            MarkerOptions options = toMarkerOptions(item);
            optionsList.add(options);
            GoogleMap googleMap = this.map;
            if (googleMap == null)
                Intrinsics.throwUninitializedPropertyAccessException("map");
            com.google.android.gms.maps.model.Marker mapMarker = googleMap.addMarker(options);
            // areEqual treats two nulls as equal and otherwise uses equals.
            if (Intrinsics.areEqual(item.getId(), (Object) selectedMarkerId)) {
                mapMarker.showInfoWindow();
            }
        }

        if (selectedMarkerId != null) {
            Marker selected = null;
            for (Marker marker : list) {
                if (Intrinsics.areEqual(marker.getId(), (Object) selectedMarkerId)) {
                    selected = marker;
                    break;
                }
            }
            // All markers are already on the map when this throws, so a selected id missing from
            // the list leaves them there and leaves the camera unmoved.
            if (selected == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            GoogleMap cameraMap = this.map;
            if (cameraMap == null) Intrinsics.throwUninitializedPropertyAccessException("map");
            cameraMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            new LatLng(selected.getLatitude(), selected.getLongitude()),
                            16));
        } else if (!list.isEmpty()) {
            // Without a selection, bounds are built over every marker and used with
            // map_zoom_padding as the padding. With no marker the camera stays.
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            for (Marker element : list) {
                boundsBuilder.include(new LatLng(element.getLatitude(), element.getLongitude()));
            }

            // getDimensionPixelSize converts the dimension resource to whole pixels, which
            // newLatLngBounds expects.
            int padding = getResources().getDimensionPixelSize(R.dimen.map_zoom_padding);
            GoogleMap cameraMap = this.map;
            if (cameraMap == null)
                Intrinsics.throwUninitializedPropertyAccessException("map");
            cameraMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding));
        }
    }

    public static final class Companion
    {
        public final String getArgKey()
        {
            return MarkerMapFragment.argKey;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Overrides the parent's version, so the parent's onDestroyView() empties this class's cache,
     * not the parent's.
     */
    @Override
    public void clearViewCache()
    {
        if(viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    private HashMap viewCache;

    static {
        // The fragment-argument key that onMapReady reads.
        argKey = "ARG_FOCUSED_MARKER_ID";
        Companion = new Companion((DefaultConstructorMarker) null);
    }
}

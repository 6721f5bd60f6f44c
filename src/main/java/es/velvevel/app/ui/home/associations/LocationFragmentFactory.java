/*
 * Creates a LocationFragment that carries the given URL in its arguments, stored under the key
 * that MarkerMapFragment reads.
 */
package es.velvevel.app.ui.home.associations;

import android.os.Bundle;

import es.velvevel.app.ui.MarkerMapFragment;

public final class LocationFragmentFactory {
    public static final LocationFragment newInstance(String url) {
        LocationFragment instance = new LocationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MarkerMapFragment.Companion.getArgKey(), url);
        instance.setArguments(bundle);
        return instance;
    }
}

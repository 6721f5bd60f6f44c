/*
 * Builds an UpmMapFragment with a new arguments Bundle that stores the given url, null included,
 * under the key that MarkerMapFragment's Companion supplies.
 */
package es.velvevel.app.ui.home.associations;

import android.os.Bundle;

import es.velvevel.app.ui.MarkerMapFragment;

public final class SectionFragmentFactory {

    public static final UpmMapFragment newInstance(String url) {
        UpmMapFragment fragment = new UpmMapFragment();
        Bundle args = new Bundle();
        args.putString(MarkerMapFragment.Companion.getArgKey(), url);
        fragment.setArguments(args);
        return fragment;
    }
}

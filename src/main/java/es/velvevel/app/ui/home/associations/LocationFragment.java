/*
 * Map screen of marker locations. Its presenter comes from the injector through
 * LocationPresenterKey and receives this fragment as its view before being returned. The view
 * cache is emptied only after the superclass has torn down the view.
 */
package es.velvevel.app.ui.home.associations;

import es.velvevel.app.R;
import es.velvevel.app.di.module.MarkersWrapper;
import es.velvevel.app.ui.MarkerMapFragment;

import java.util.HashMap;

public final class LocationFragment extends MarkerMapFragment {
    @Override
    public Integer getTitleResId() {
        return R.string.da_upm_location;
    }

    @Override
    public MarkersWrapper createPresenter() {
        Object presenter;
        Object result = presenter = getKodein().Instance(new LocationPresenterKey(), null);
        ((MarkersWrapper) presenter).setView(this);
        return (MarkersWrapper) result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }
}

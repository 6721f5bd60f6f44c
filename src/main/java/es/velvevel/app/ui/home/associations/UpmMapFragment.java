/*
 * Map screen built on MarkerMapFragment: it gets a MapPresenter from Kodein through
 * MapPresenterKey, attaches itself as the presenter's view and takes its title from a string
 * resource. It also clears its view cache once the base fragment has destroyed its view.
 */
package es.velvevel.app.ui.home.associations;

import es.velvevel.app.R;
import es.velvevel.app.mvp.BasePresenter;
import es.velvevel.app.presenter.MapPresenter;
import es.velvevel.app.ui.MarkerMapFragment;

import java.util.HashMap;

public final class UpmMapFragment extends MarkerMapFragment {
    private HashMap viewCache;

    public BasePresenter providePresenter() {
        return (BasePresenter) createPresenter();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Only the view is attached here; unlike the centers list, no navigator is set on this
     * presenter.
     */
    public MapPresenter createPresenter() {
        Object presenter = getKodein().Instance(new MapPresenterKey(), null);
        ((MapPresenter) presenter).setView(this);
        return (MapPresenter) presenter;
    }

    @Override
    public void onDestroyView() {
        // Clears cached views after super.onDestroyView() so a recreated view is not served stale ones.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.upm_schools_map);
    }
}

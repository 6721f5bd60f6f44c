/*
 * A SectionsFragment whose presenter, a SectionsPresenter over UpmSection tiles, is looked up
 * through Kodein together with its navigator. The fragment registers itself as the presenter's
 * view. It supplies a fixed title and keeps a per-view cache of found views, which onDestroyView
 * empties after the superclass has torn the view down.
 */
package es.velvevel.app.ui.home.associations;

import android.view.View;

import es.velvevel.app.alerts.presenter.SectionView;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.alerts.presenter.SectionsPresenter;
import es.velvevel.app.ui.home.SectionsFragment;

import java.util.HashMap;

public final class UpmSectionFragment extends SectionsFragment {
    /**
     * Views found by findCachedViewById, keyed by id; the map is created on the first lookup.
     */
    private HashMap viewCache;

    @Override
    public String getTitle() {
        return "Secci\u00f3n UPM";
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public ViewLifecycle createPresenter() {
        return providePresenter();
    }

    /**
     * The view is attached first, then the navigator is set. Both objects come from getKodein() lookups
     * keyed by the Ref classes.
     */
    protected SectionsPresenter<UpmSection> providePresenter() {
        SectionsPresenter presenter = (SectionsPresenter) getKodein().Instance(new UpmSectionsPresenterRef(), null);
        presenter.setView(this);
        presenter.setNavigator((SectionView) getKodein().getKodein().Instance(new UpmSectionNavigatorRef(), null));
        return presenter;
    }

    // Looks views up in the fragment's root view and caches them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // With no root view, null is returned and nothing is stored, so the view can still be
            // found once it exists.
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(id);
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The superclass tears the view down first; clearing the cache afterwards drops views from
        // the old hierarchy.
        super.onDestroyView();
        clearViewCache();
    }
}

/*
 * Specialises the shared sections screen for the Section enum. It supplies the title and builds a
 * Section-typed presenter from Kodein, giving it this fragment as its view and a navigator. Views
 * are looked up through an id-keyed cache that is cleared after the view is destroyed.
 */
package es.velvevel.app.ui.home.evaluation;

import android.view.View;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.alerts.presenter.SectionView;
import es.velvevel.app.alerts.presenter.SectionsPresenter;

import java.util.HashMap;

public final class SectionsFragment extends es.velvevel.app.ui.home.SectionsFragment<Section> {
    private HashMap viewCache;

    @Override
    public String getTitle() {
        return "Secci\u00f3n Campus";
    }

    @Override
    public SectionsPresenter<Section> createPresenter() {
        return providePresenter();
    }

    /**
     * The presenter is resolved for the Section type argument, then receives this fragment as its
     * view before the navigator is attached.
     */
    protected SectionsPresenter<Section> providePresenter() {
        Object instance = getKodein().Instance(new TypeReference<SectionsPresenter<Section>>() {
        }, null);
        SectionsPresenter presenter = (SectionsPresenter) instance;
        presenter.setView(this);
        Object navigator = getKodein().getKodein().Instance(new TypeReference<SectionView<? super Section>>() {
        }, null);
        presenter.setNavigator((BrowserNavigator) navigator);
        return presenter;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed means lookups on a recreated view search that view
        // and not the old one.
        clearViewCache();
    }

    @Override
    public View findCachedViewById(int id) {
        // A hit returns the cached view, and no root view returns null. A miss searches the root
        // and caches the result.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View found = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }
}

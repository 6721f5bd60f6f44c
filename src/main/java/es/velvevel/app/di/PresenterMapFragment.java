package es.velvevel.app.di;

import android.os.Bundle;
import android.view.View;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.TypeToken;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.squareup.leakcanary.RefWatcher;

import es.velvevel.app.mvp.ViewLifecycle;

import java.util.HashMap;

/**
 * Base class for map fragment with MVP powers.
 * @param <P> The type of the presenter held by this fragment.
 */
public abstract class PresenterMapFragment<P extends ViewLifecycle<?>> extends SupportMapFragment
        implements ScreenConfig
{
    /**
     * Assigned only in onViewCreated; getPresenter throws until then.
     */
    private P presenter;

    private HashMap viewCache;

    @Override public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists before the map callback is registered, so onMapReady can always
        // reach it through getPresenter.
        presenter = createPresenter();

        getMapAsync(new OnMapReadyCallback() {
            @Override public void onMapReady(GoogleMap googleMap)
            {
                PresenterMapFragment.this.onMapReady(googleMap);
            }
        });
    }

    protected abstract void onMapReady(GoogleMap map);

    /**
     * Throws IllegalStateException if called before onViewCreated has run createPresenter.
     */
    protected final P getPresenter()
    {
        if (presenter == null) {
            throw new IllegalStateException("onCreatePresenter not called");
        }
        return presenter;
    }

    public final Void unsupportedLayout()
    {
        // The map fragment supplies its own layout, so no layout resource can be given.
        throw new IllegalStateException("Map fragments layout is not customizable.");
    }

    /**
     * Create the single presenter instance for this view.
     * @return A non-null presenter implementation.
     */
    protected abstract P createPresenter();

    public void clearViewCache()
    {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after the superclass step; throws from getPresenter if createPresenter never ran.
        getPresenter().unbind();
        clearViewCache();
    }

    // ScreenConfig implementation.

    @Override public boolean hasTitle() { return getTitleResId() != null; }

    @Override public Integer getTitleResId() { return ScreenConfig.ScreenConfigDefaults.defaultTitleResId(this); }

    /**
     * Always throws: unsupportedLayout never returns, so the cast is never reached.
     */
    @Override public int getLayoutResId() { return ((Number) (Object) unsupportedLayout()).intValue(); }

    @Override public Kodein getKodein() { return ScreenConfig.ScreenConfigDefaults.defaultComponent(this); }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Kodein component = getKodein();
        // A new key is made for each lookup; the dependency found under it is given this fragment.
        TypeToken componentKey = new PresenterTypeKey();
        ((RefWatcher) component.Instance(componentKey, null)).watch(this);
    }
}

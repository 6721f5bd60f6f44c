package es.velvevel.app.di;

import android.os.Bundle;
import android.view.View;

import com.github.a.a.n;

import es.velvevel.app.mvp.ViewLifecycle;

import java.util.HashMap;

/**
 * Base class for map fragment with MVP powers.
 * @param <P> The type of the presenter held by this fragment.
 */
public abstract class PresenterMapFragment<P extends ViewLifecycle<?>> extends com.google.android.gms.maps.f
        implements ScreenConfig
{
    /**
     * Assigned only in a(View, Bundle); getPresenter throws until then.
     */
    private P presenter;

    private HashMap viewCache;

    @Override public void a(View view, Bundle savedInstanceState)
    {
        super.a(view, savedInstanceState);
        // The presenter exists before the map callback is registered, so onMapReady can always
        // reach it through getPresenter.
        presenter = createPresenter();

        a(new com.google.android.gms.maps.e() {
            @Override public void a(com.google.android.gms.maps.c_2 googleMap)
            {
                PresenterMapFragment.this.onMapReady(googleMap);
            }
        });
    }

    protected abstract void onMapReady(com.google.android.gms.maps.c_2 map);

    /**
     * Throws IllegalStateException if called before a(View, Bundle) has run createPresenter.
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
    public void e() {
        super.e();

        // Runs after the superclass step; throws from getPresenter if createPresenter never ran.
        getPresenter().unbind();
        clearViewCache();
    }

    // ScreenConfig implementation.

    @Override public boolean hasMenu() { return getMenuResId() != null; }

    @Override public Integer getMenuResId() { return ScreenConfig.ScreenConfigDefaults.defaultMenuResId(this); }

    /**
     * Always throws: unsupportedLayout never returns, so the cast is never reached.
     */
    @Override public int getLayoutResId() { return ((Number) (Object) unsupportedLayout()).intValue(); }

    @Override public com.github.a.a.d_2 getScope() { return ScreenConfig.ScreenConfigDefaults.defaultComponent(this); }

    @Override
    public void x() {
        super.x();
        com.github.a.a.d_2 component = getScope();
        // A new key is made for each lookup; the dependency found under it is given this fragment.
        n componentKey = new PresenterTypeKey();
        ((com.a.a.b_2) component.a(componentKey, null)).a(this);
    }
}

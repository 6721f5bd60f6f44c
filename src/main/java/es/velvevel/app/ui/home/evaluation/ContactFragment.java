/*
 * Contact screen that wires a map button and three social buttons to presenter actions. A toolbar
 * menu item opens the contact page through the presenter's loadUrl. The presenter is resolved from
 * Kodein and given this fragment as its view plus a navigator. Views are found through an id-keyed
 * cache that is cleared when the view is destroyed.
 */
package es.velvevel.app.ui.home.evaluation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.AppResources.ViewIds;
import es.velvevel.app.R;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.di.module.DelegationView;
import es.velvevel.app.di.module.SocialLinksPresenter;
import es.velvevel.app.di.PresenterFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContactFragment extends PresenterFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the views found by id. It is created on first lookup and emptied by clearViewCache.
     */
    private HashMap viewCache;

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The cast only holds because createPresenter returns the object built by createSocialLinksPresenter.
     */
    public static final SocialLinksPresenter getPresenter(ContactFragment fragment) {
        return (SocialLinksPresenter) fragment.getPresenter();
    }

    /**
     * Attaches this fragment as the presenter's view before the navigator is set.
     */
    protected SocialLinksPresenter createSocialLinksPresenter() {
        Object instance = getKodein().Instance(new TypeReference<SocialLinksPresenter>() {
        }, null);
        SocialLinksPresenter presenter = (SocialLinksPresenter) instance;
        presenter.setView(this);
        // The navigator is resolved as the bound DelegationView, which also opens the map marker.
        Object navigator = getKodein().getKodein().Instance(new TypeReference<DelegationView>() {
        }, null);
        presenter.setNavigator((DelegationView) navigator);
        return presenter;
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.da_upm_section_contact);
    }

    @Override
    public String getTitle() {
        return "Contacto";
    }

    @Override
    public Integer getToolbarMenuResId() {
        return Integer.valueOf(R.menu.contact);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Once the base setup has run, the presenter is handed the contact URL and each button
        // gets a listener.
        super.onViewCreated(view, savedInstanceState);
        ((SocialLinksPresenter) getPresenter()).shouldOverrideUrl("https://campus.example/contacto");
        ((Button) findCachedViewById(ViewIds.showMapButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each listener fetches the presenter at click time through the static cast
                // helper. It therefore uses whatever presenter the fragment holds when the tap
                // happens.
                ContactFragment.getPresenter(ContactFragment.this).openDelegationMarker();
            }
        });
        ((ImageButton) findCachedViewById(ViewIds.facebookButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ContactFragment.getPresenter(ContactFragment.this).openFacebook();
            }
        });
        ((ImageButton) findCachedViewById(ViewIds.twitterButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ContactFragment.getPresenter(ContactFragment.this).openTwitter();
            }
        });
        ((ImageButton) findCachedViewById(ViewIds.instagramButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ContactFragment.getPresenter(ContactFragment.this).openInstagram();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item maps to id 0, which matches no menu action. Every path, including the
        // handled browser action, returns the superclass result.
        int itemId = item != null ? item.getItemId() : 0;
        if (itemId == R.id.action_open_in_browser) {
            ((SocialLinksPresenter) getPresenter()).loadUrl("https://campus.example/contacto");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_da_upm_contact;
    }

    @Override
    public ViewLifecycle createPresenter() {
        // Routing through createSocialLinksPresenter is what lets the static getPresenter helper
        // cast to SocialLinksPresenter.
        return createSocialLinksPresenter();
    }

    @Override
    public void clearViewCache() {
        // Nothing to clear when no lookup has run yet.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cache after super.onDestroyView() means the next lookup searches the current view again
        // instead of returning stale views.
        clearViewCache();
    }

    @Override
    public View findCachedViewById(int id) {
        // Returns a cached view on a hit and null when there is no root view. Otherwise it
        // searches the root and caches the result; a cached null still reads back as a miss.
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

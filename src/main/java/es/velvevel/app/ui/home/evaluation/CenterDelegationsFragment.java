/*
 * Shows the center delegations as a vertical RecyclerView list, one row per CenterDelegation with
 * its image, name, delegate, phone numbers and a button for each available link. The fragment
 * resolves a MarkersPresenter and a BrowserNavigator through Kodein, registers itself as the
 * presenter's view, and in onViewCreated wires the RecyclerView and asks for data only when the
 * adapter holds none. The presenter answers through showProgress and showMarkers, which switch the
 * shared EmptyView between loading and content. Tapping a link button hands its URL back through
 * the adapter's listener to the presenter's loadUrl, while a long press shows a toast via
 * TooltipKt. Views are looked up through a HashMap cache that clearSubscriptions empties when the
 * view is torn down.
 */
package es.velvevel.app.ui.home.evaluation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.salomonbrys.kodein.KodeinAwareBase;
import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.model.CenterDelegation;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.di.module.MarkersPresenter;
import es.velvevel.app.di.module.MarkersView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;
import es.velvevel.app.widget.adapter.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class CenterDelegationsFragment extends PresenterFragment implements MarkersView {

    /**
     * Subclassing TypeReference keeps MarkersPresenter as a generic argument that survives at
     * runtime, so Kodein can resolve the binding by its full type; NavigatorTypeToken does the
     * same for BrowserNavigator.
     */
    public final class PresenterTypeToken extends TypeReference<MarkersPresenter> {
    }

    public final class NavigatorTypeToken extends TypeReference<BrowserNavigator> {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_center_delegations;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.da_upm_section_center_delegations;
    }

    @Override
    public String getTitle() {
        // A fixed Spanish title, returned separately from the string resource given by
        // getTitleResId.
        return "Delegaciones de Centro";
    }

    /**
     * Attaches this fragment as the presenter's view before returning it. The navigator comes from
     * the parent scope's getKodein() rather than this fragment's.
     */
    protected MarkersPresenter initPresenter() {
        // The null argument asks Kodein for the binding without a tag.
        final MarkersPresenter presenter = (MarkersPresenter) getKodein().Instance(new PresenterTypeToken(), null);
        presenter.setView(this);

        final NavigatorTypeToken navigatorToken = new NavigatorTypeToken();
        final KodeinAwareBase parentScope = getKodein();
        final BrowserNavigator navigator = (BrowserNavigator) parentScope.getKodein().Instance(navigatorToken, null);
        presenter.setNavigator(navigator);
        return presenter;
    }

    @Override
    public void showMarkers(final List<CenterDelegation> list) {
        // Items are appended to whatever the adapter already holds, then the EmptyView hides its
        // loading or empty state and shows the list.
        getAdapter().addAll(list);
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }

    @Override
    public void showProgress() {
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The content padding is read as whole pixels and handed to the spacing decoration.
        final int padding = getResources().getDimensionPixelSize(R.dimen.content_padding);
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).addItemDecoration(new GridSpacingItemDecoration(padding, 1));
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(getAdapter());
        // The adapter belongs to the fragment, not to its view, so it keeps its items when the
        // view is rebuilt; loading only when it is empty stops a second fetch from appending a
        // duplicate copy of the list.
        if (getAdapter().isEmpty()) {
            ((MarkersPresenter) getPresenter()).loadMarkers();
        }
    }

    /**
     * Built on the first getAdapter call and then reused for the fragment's whole life, so every
     * view created by this fragment shares one adapter and one click listener.
     */
    private final Lazy adapter = LazyKt.lazy(new Function0<DelegationAdapter>() {

        private final DelegationAdapter createAdapter() {
            return new DelegationAdapter(new Function1<String, Unit>() {
                // The presenter is read at click time rather than captured, so the click goes to
                // whichever presenter the fragment holds when the button is pressed.
                public void onItemClick(final String it) {
                    ((MarkersPresenter) getPresenter()).loadUrl(it);
                }

                @Override
                public Unit invoke(final String it) {
                    onItemClick(it);
                    // Function1 must return a value, so the Unit singleton stands for "no result".
                    return Unit.INSTANCE;
                }
            });
        }

        @Override
        public DelegationAdapter invoke() {
            return createAdapter();
        }
    });

    private final DelegationAdapter getAdapter() {
        return (DelegationAdapter) this.adapter.getValue();
    }

    /**
     * The adapter is detached first so the RecyclerView from the destroyed view stops referencing
     * it; the view cache is cleared last because the lookup just above re-adds the RecyclerView to
     * it.
     */
    @Override
    public void clearSubscriptions() {
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
        super.clearSubscriptions();
        clearViewCache();
    }

    @Override
    public ViewLifecycle createPresenter() {
        return initPresenter();
    }

    @Override
    public View findCachedViewById(int id) {
        // The map is created on the first lookup instead of at construction.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View ret = (View) viewCache.get(id);
        // A missing or null entry triggers a fresh search; for example the first call for the
        // recyclerView id finds the view and stores it, and later calls return the stored instance
        // without searching again.
        if (ret == null) {
            View view = getView();
            // Before the view exists or after it is gone, null is returned and nothing is stored,
            // so a too-early call cannot leave a stale entry behind.
            if (view == null) {
                ret = null;
            } else {
                ret = view.findViewById(id);
                viewCache.put(id, ret);
            }
        }
        return ret;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Maps an autoboxed view id to the View found in the fragment's current root view; entries are
     * only valid until clearViewCache runs.
     */
    private HashMap viewCache;

    /**
     * Binds one CenterDelegation to a row. Each child view is looked up in itemView on first
     * access through its Lazy; the constructor touches all six buttons to attach their listeners,
     * while the image and text views are resolved on the first bind.
     */
    static final class DelegationViewHolder extends BaseViewHolder<CenterDelegation> {

        private final Lazy centerImage;

        private final Lazy centerName;

        private final Lazy delegateName;

        private final Lazy phones;

        private final Lazy facebook;

        private final Lazy twitter;

        private final Lazy instagram;

        private final Lazy linkedIn;

        private final Lazy vimeo;

        private final Lazy wwwButton;

        /**
         * The listener receives the URL of the button the user tapped; this holder does nothing
         * else with it.
         */
        public DelegationViewHolder(final ViewGroup parent, final int resId, final Function1<? super String, Unit> listener) {
            super(parent, resId);
            centerImage = LazyKt.lazy(new Function0<ImageView>() {
                public ImageView findCenterImage() {
                    final int id = R.id.centerImage;
                    return (ImageView) itemView.findViewById(id);
                }

                @Override
                public ImageView invoke() {
                    return findCenterImage();
                }
            });
            centerName = LazyKt.lazy(new Function0<TextView>() {
                public TextView findCenterName() {
                    final int id = R.id.centerName;
                    return (TextView) itemView.findViewById(id);
                }

                @Override
                public TextView invoke() {
                    return findCenterName();
                }
            });
            delegateName = LazyKt.lazy(new Function0<TextView>() {
                public TextView findCenterDelegateName() {
                    final int id = R.id.centerDelegateName;
                    return (TextView) itemView.findViewById(id);
                }

                @Override
                public TextView invoke() {
                    return findCenterDelegateName();
                }
            });
            phones = LazyKt.lazy(new Function0<TextView>() {
                public TextView findPhones() {
                    final int id = R.id.centerDelegationPhones;
                    return (TextView) itemView.findViewById(id);
                }

                @Override
                public TextView invoke() {
                    return findPhones();
                }
            });
            facebook = LazyKt.lazy(new Function0<ImageButton>() {
                public ImageButton findFacebook() {
                    final int id = R.id.facebookSocialNetwork;
                    return (ImageButton) itemView.findViewById(id);
                }

                @Override
                public ImageButton invoke() {
                    return findFacebook();
                }
            });
            twitter = LazyKt.lazy(new Function0<ImageButton>() {
                public ImageButton findTwitter() {
                    final int id = R.id.twitterSocialNetwork;
                    return (ImageButton) itemView.findViewById(id);
                }

                @Override
                public ImageButton invoke() {
                    return findTwitter();
                }
            });
            instagram = LazyKt.lazy(new Function0<ImageButton>() {
                public ImageButton findInstagram() {
                    final int id = R.id.instagramSocialNetwork;
                    return (ImageButton) itemView.findViewById(id);
                }

                @Override
                public ImageButton invoke() {
                    return findInstagram();
                }
            });
            linkedIn = LazyKt.lazy(new Function0<ImageButton>() {
                public ImageButton findLinkedIn() {
                    final int id = R.id.linkedinSocialNetwork;
                    return (ImageButton) itemView.findViewById(id);
                }

                @Override
                public ImageButton invoke() {
                    return findLinkedIn();
                }
            });
            vimeo = LazyKt.lazy(new Function0<ImageButton>() {
                public ImageButton findVimeo() {
                    final int id = R.id.vimeoSocialNetwork;
                    return (ImageButton) itemView.findViewById(id);
                }

                @Override
                public ImageButton invoke() {
                    return findVimeo();
                }
            });
            wwwButton = LazyKt.lazy(new Function0<ImageButton>() {
                public ImageButton findWwwButton() {
                    final int id = R.id.wwwButton;
                    return (ImageButton) itemView.findViewById(id);
                }

                @Override
                public ImageButton invoke() {
                    return findWwwButton();
                }
            });
            // Every handler reads getItem() when the tap happens, not when the listener is
            // attached, so a recycled holder sends the URL of the item it currently shows; a
            // missing item or a null URL makes the tap do nothing.
            getWwwButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    final CenterDelegation centerDelegation = getItem();
                    if (centerDelegation != null) {
                        final String url = centerDelegation.getWebsiteURL();
                        if (url != null) {
                            listener.invoke(url);
                        }
                    }
                }
            });
            getFacebook().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    final CenterDelegation centerDelegation = getItem();
                    if (centerDelegation != null) {
                        final String url = centerDelegation.getFacebookURL();
                        if (url != null) {
                            listener.invoke(url);
                        }
                    }
                }
            });
            getTwitter().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    final CenterDelegation centerDelegation = getItem();
                    if (centerDelegation != null) {
                        final String url = centerDelegation.getTwitterURL();
                        if (url != null) {
                            listener.invoke(url);
                        }
                    }
                }
            });
            getInstagram().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    final CenterDelegation centerDelegation = getItem();
                    if (centerDelegation != null) {
                        final String url = centerDelegation.getInstagramURL();
                        if (url != null) {
                            listener.invoke(url);
                        }
                    }
                }
            });
            getLinkedIn().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    final CenterDelegation centerDelegation = getItem();
                    if (centerDelegation != null) {
                        final String url = centerDelegation.getLinkedinURL();
                        if (url != null) {
                            listener.invoke(url);
                        }
                    }
                }
            });
            getVimeo().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    final CenterDelegation centerDelegation = getItem();
                    if (centerDelegation != null) {
                        final String url = centerDelegation.getVimeoURL();
                        if (url != null) {
                            listener.invoke(url);
                        }
                    }
                }
            });
            // The same long-press handler goes on all six link buttons; it shows the button's
            // content description and reports the press as consumed.
            final ImageButton[] allItems = new ImageButton[]{getWwwButton(), getFacebook(), getTwitter(),
                    getInstagram(), getLinkedIn(), getVimeo()};
            for (final ImageButton view : CollectionsKt.listOf(allItems)) {
                view.setOnLongClickListener(new LongClickListener(TooltipFunction.INSTANCE));
            }
        }

        public final ImageView getCenterImage() {
            return (ImageView) this.centerImage.getValue();
        }

        public final TextView getCenterName() {
            return (TextView) this.centerName.getValue();
        }

        public final TextView getDelegateName() {
            return (TextView) this.delegateName.getValue();
        }

        public final TextView getPhones() {
            return (TextView) this.phones.getValue();
        }

        public final ImageButton getFacebook() {
            return (ImageButton) this.facebook.getValue();
        }

        public final ImageButton getTwitter() {
            return (ImageButton) this.twitter.getValue();
        }

        public final ImageButton getInstagram() {
            return (ImageButton) this.instagram.getValue();
        }

        public final ImageButton getLinkedIn() {
            return (ImageButton) this.linkedIn.getValue();
        }

        public final ImageButton getVimeo() {
            return (ImageButton) this.vimeo.getValue();
        }

        public final ImageButton getWwwButton() {
            return (ImageButton) this.wwwButton.getValue();
        }

        @Override
        public void bind(final CenterDelegation item, final int position) {
            // The superclass call comes first so that getItem() in the click handlers returns this
            // item.
            super.bind(item, position);
            // The image is picked by name: ResourceUtils.getResourceId is given the item's
            // shortname and the resource type "drawable", and the returned id is set on the
            // ImageView.
            final int drawableId = ResourceUtils.getResourceId(getContext(), item.getShortname(), "drawable");
            getCenterImage().setImageResource(drawableId);
            getCenterName().setText(item.getName());
            // The delegate's name is inserted into a formatted string resource rather than shown
            // bare.
            getDelegateName().setText(getContext().getString(R.string.da_upm_center_delegations_delegate_name,
                    item.getDelegateName()));
            // The joinToString arguments are separator ", ", empty prefix and suffix, limit -1 (no
            // limit, so the "..." truncation text is never used) and no transform; for example
            // ["A", "B"] becomes "A, B", and an empty list gives an empty string.
            getPhones().setText(CollectionsKt.joinToString(item.getPhoneNumbers(), ", ", "", "", -1, "...", null));
            final VisibilityFunction visibilityFunction = VisibilityFunction.INSTANCE;
            // Each button's visibility is recomputed on every bind, so a recycled row never keeps
            // a button from its previous item.
            getWwwButton().setVisibility(visibilityFunction.toVisibility(item.getWebsiteURL()));
            getFacebook().setVisibility(visibilityFunction.toVisibility(item.getFacebookURL()));
            getTwitter().setVisibility(visibilityFunction.toVisibility(item.getTwitterURL()));
            getInstagram().setVisibility(visibilityFunction.toVisibility(item.getInstagramURL()));
            getLinkedIn().setVisibility(visibilityFunction.toVisibility(item.getLinkedinURL()));
            getVimeo().setVisibility(visibilityFunction.toVisibility(item.getVimeoURL()));
        }

        /**
         * Wraps TooltipKt.showTooltip as a Function1 so it can be passed to LongClickListener.
         * getName, getOwner and getSignature describe the wrapped function to Kotlin reflection,
         * and invoke casts its argument to View. One shared instance serves every holder.
         */
        private static final class TooltipFunction extends FunctionReference implements Function1 {

            public static final TooltipFunction INSTANCE = new TooltipFunction();

            TooltipFunction() {
                super(1);
            }

            @Override
            public final String getName() {
                return "showTooltip";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinPackage(TooltipKt.class, "app_release");
            }

            @Override
            public final String getSignature() {
                return "showTooltip(Landroid/view/View;)Z";
            }

            public final boolean invokeTooltip(final View view) {
                return TooltipKt.showTooltip(view);
            }

            @Override
            public Boolean invoke(final Object view) {
                return invokeTooltip((View) view);
            }
        }

        /**
         * Maps a URL to a View visibility constant; the single shared instance is used directly
         * through toVisibility in bind.
         */
        private static final class VisibilityFunction extends Lambda<Integer> implements Function1<String, Integer> {

            public static final VisibilityFunction INSTANCE = new VisibilityFunction();

            VisibilityFunction() {
                super(1);
            }

            // A button without a link is hidden.
            public final int toVisibility(final String url) {
                // For example null gives GONE, "" gives GONE, and any non-empty string gives
                // VISIBLE.
                return url == null || (url.length() == 0) ?
                        View.GONE : View.VISIBLE;
            }

            @Override
            public Integer invoke(final String url) {
                return toVisibility(url);
            }
        }
    }

    /**
     * Every row uses the same layout, and every holder it creates gets the one click listener
     * passed to its constructor.
     */
    private static final class DelegationAdapter extends BaseListAdapter<CenterDelegation> {

        private final Function1<String, Unit> listener;

        public DelegationAdapter(final Function1<? super String, Unit> listener) {
            super(null, 1, null);
            // The unchecked cast only narrows the wildcard type so the stored listener can be
            // passed on to each new DelegationViewHolder.
            this.listener = (Function1<String, Unit>) listener;
        }

        @Override
        protected int getLayoutRes(final CenterDelegation item,
                                    final int position) {
            // Every row uses the same layout, whatever the item or its position, so the list has a
            // single view type.
            return R.layout.list_item_center_delegation;
        }

        @Override
        public DelegationViewHolder createItemViewHolder(final ViewGroup parent,
                                                     final int resId) {
            return new DelegationViewHolder(parent, resId, listener);
        }
    }
}

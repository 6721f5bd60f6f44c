/*
 * Shows a list of schools and sends its row actions to a presenter. The fragment gets a
 * CentersPresenter and a SchoolsSource navigator from Kodein, and asks the presenter to load
 * schools while its adapter is empty. Results come back through the CentersView callbacks, which
 * fill a RecyclerView and switch the EmptyView between its loading and content states.
 * SchoolViewHolder binds each row; its map and website buttons call the presenter through
 * SchoolClickListener, and a long press shows the button's content description. The adapter
 * belongs to the fragment and outlives the view, while child views are found through a
 * per-fragment cache that onDestroyView clears.
 */
package es.velvevel.app.ui.home.associations;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.model.SchoolViewModel;
import es.velvevel.app.mvp.BasePresenter;
import es.velvevel.app.presenter.SchoolsSource;
import es.velvevel.app.presenter.CentersPresenter;
import es.velvevel.app.presenter.CentersView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;
import es.velvevel.app.widget.adapter.GridSpacingItemDecoration;

import java.util.HashMap;
import java.util.List;

public final class CentersFragment extends PresenterFragment implements
        CentersView {
    /**
     * Lazily built SchoolsAdapter held by the fragment rather than by the view, so its items
     * survive view recreation and onViewCreated can skip reloading them.
     */
    private final Lazy adapter;
    /**
     * Maps a view id to the view found under the current root view; it is created on the first
     * lookup and emptied in onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Row callbacks: onSchoolClick receives the school id and onWebsiteClick receives the web page
     * string, and the fragment passes both on to the presenter.
     */
    private interface SchoolClickListener {
        void onSchoolClick(String str);

        void onWebsiteClick(String str);
    }

    /**
     * Binds one SchoolViewModel into a row: an image chosen from the school's short name, the
     * school name and its web page text.
     */
    private static final class SchoolViewHolder extends BaseViewHolder<SchoolViewModel> {
        /**
         * Each child view is looked up on its first use in bind and then kept by its Lazy, so
         * later binds of a recycled holder skip findViewById.
         */
        private final Lazy imageView;
        private final Lazy nameView;
        private final Lazy webView;

        public SchoolViewHolder(ViewGroup viewGroup, int layoutResId, final SchoolClickListener schoolClickListener) {
            super(viewGroup, layoutResId);
            final class ImageViewInitializer extends Lambda implements Function0 {
                ImageViewInitializer() {
                    super(0);
                }

                public final ImageView findView() {
                    View view = SchoolViewHolder.this.itemView.findViewById(R.id.schoolImage);
                    return (ImageView) view;
                }

                @Override
                public Object invoke() {
                    return findView();
                }
            }
            this.imageView = LazyKt.lazy(new ImageViewInitializer());
            final class NameViewInitializer extends Lambda implements Function0 {
                NameViewInitializer() {
                    super(0);
                }

                public final TextView findView() {
                    View view = SchoolViewHolder.this.itemView.findViewById(R.id.schoolName);
                    return (TextView) view;
                }

                @Override
                public Object invoke() {
                    return findView();
                }
            }
            this.nameView = LazyKt.lazy(new NameViewInitializer());
            final class WebViewInitializer extends Lambda implements Function0 {
                WebViewInitializer() {
                    super(0);
                }

                public final TextView findView() {
                    View view = SchoolViewHolder.this.itemView.findViewById(R.id.schoolWeb);
                    return (TextView) view;
                }

                @Override
                public Object invoke() {
                    return findView();
                }
            }
            this.webView = LazyKt.lazy(new WebViewInitializer());
            // The click handlers read the bound item at click time, so a recycled holder reports
            // the item it currently shows; a click before any item is bound finds null and does
            // nothing.
            View mapButton = itemView.findViewById(R.id.mapButton);
            mapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SchoolViewModel currentItem = itemOf(SchoolViewHolder.this);
                    if (currentItem != null) {
                        schoolClickListener.onSchoolClick(currentItem.getId());
                    }
                }
            });
            // The long-click handler returns true, which consumes the event, so the ordinary click
            // handler does not also fire.
            mapButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    SchoolViewHolder holder = SchoolViewHolder.this;
                    return dispatchLongClick(holder, view);
                }
            });
            View wwwButton = itemView.findViewById(R.id.wwwButton);
            wwwButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SchoolViewModel currentItem = itemOf(SchoolViewHolder.this);
                    if (currentItem != null) {
                        schoolClickListener.onWebsiteClick(currentItem.getWebPage());
                    }
                }
            });
            wwwButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    SchoolViewHolder holder = SchoolViewHolder.this;
                    return dispatchLongClick(holder, view);
                }
            });
        }

        public static final SchoolViewModel itemOf(SchoolViewHolder holder) {
            return holder.getItem();
        }

        // Shows the button's content description as a toast
        private final boolean handleLongClick(View view) {
            Context context = getContext();
            CharSequence contentDescription = view.getContentDescription();
            ResourceUtils.showToast(context, contentDescription, 0, 2, null);
            return true;
        }

        public static final boolean dispatchLongClick(SchoolViewHolder holder, View view) {
            return holder.handleLongClick(view);
        }

        @Override
        public void bind(SchoolViewModel schoolViewModel, int position) {
            super.bind(schoolViewModel, position);
            // ResourceUtils looks up the image using the short name as the name of a drawable
            // resource, so the image follows the model rather than the position.
            int imageResId = ResourceUtils.getResourceId(getContext(), schoolViewModel.getShortName(), "drawable");
            getImageView().setImageResource(imageResId);
            getNameView().setText(schoolViewModel.getName());
            getWebView().setText(schoolViewModel.getWebPage());
        }

        public final ImageView getImageView() {
            return (ImageView) this.imageView.getValue();
        }

        public final TextView getNameView() {
            return (TextView) this.nameView.getValue();
        }

        public final TextView getWebView() {
            return (TextView) this.webView.getValue();
        }
    }

    /**
     * Adapter with a single row layout; the Object overloads of contains, indexOf and lastIndexOf
     * accept only a SchoolViewModel and answer false or -1 for any other argument, including null.
     */
    private static final class SchoolsAdapter extends BaseListAdapter<SchoolViewModel> {
        private final SchoolClickListener listener;

        public int indexOf(SchoolViewModel schoolViewModel) {
            return super.indexOf(schoolViewModel);
        }

        @Override
        protected int getLayoutRes(SchoolViewModel schoolViewModel, int position) {
            return R.layout.list_item_school;
        }

        public SchoolsAdapter(SchoolClickListener schoolClickListener) {
            super(null, 1, null);
            this.listener = schoolClickListener;
        }

        public int lastIndexOf(SchoolViewModel schoolViewModel) {
            return super.lastIndexOf(schoolViewModel);
        }

        /**
         * The viewType argument is handed to the holder as its layout resource id.
         */
        protected SchoolViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
            return new SchoolViewHolder(viewGroup, viewType, this.listener);
        }

        public boolean contains(SchoolViewModel schoolViewModel) {
            return super.contains(schoolViewModel);
        }

        @Override
        public final boolean contains(Object o) {
            return o instanceof SchoolViewModel ? contains((SchoolViewModel) o) : false;
        }

        @Override
        public final int indexOf(Object o) {
            return o instanceof SchoolViewModel ? indexOf((SchoolViewModel) o) : -1;
        }

        @Override
        public final int lastIndexOf(Object o) {
            return o instanceof SchoolViewModel ? lastIndexOf((SchoolViewModel) o) : -1;
        }
    }

    /**
     * Creating the adapter waits until the first getAdapter call; its listener sends map clicks to
     * openMapForSchool with the school id and website clicks to loadUrl with the web page.
     */
    public CentersFragment() {
        final class AdapterInitializer extends Lambda implements Function0 {
            AdapterInitializer() {
                super(0);
            }

            public final SchoolsAdapter createAdapter() {
                return new SchoolsAdapter(new SchoolClickListener() {
                    @Override
                    public void onSchoolClick(String schoolId) {
                        presenterOf(CentersFragment.this).openMapForSchool(schoolId);
                    }

                    @Override
                    public void onWebsiteClick(String schoolWebsite) {
                        presenterOf(CentersFragment.this).loadUrl(schoolWebsite);
                    }
                });
            }

            @Override
            public Object invoke() {
                return createAdapter();
            }
        }
        this.adapter = LazyKt.lazy(new AdapterInitializer());
    }

    /**
     * Casts the base presenter, which holds only because createPresenter builds a
     * CentersPresenter.
     */
    public static final CentersPresenter presenterOf(CentersFragment fragment) {
        return (CentersPresenter) fragment.getPresenter();
    }

    private final SchoolsAdapter getAdapter() {
        return (SchoolsAdapter) this.adapter.getValue();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Gives PresenterFragment its presenter by delegating to createPresenter.
     */
    public BasePresenter providePresenter() {
        return (BasePresenter) createPresenter();
    }

    /**
     * Resolves the presenter by its type token and attaches this fragment as its view, then
     * resolves a SchoolsSource through the nested Kodein and sets it as the navigator.
     */
    public CentersPresenter createPresenter() {
        // The view is attached before the navigator is set, so the navigator is not yet available
        // while setView runs.
        Object presenter = getKodein().Instance(new CentersPresenterKey(), null);
        ((CentersPresenter) presenter).setView((CentersView) this);
        Object navigator = getKodein().getKodein().Instance(new SchoolsSourceKey(), null);
        CentersPresenter centersPresenter = (CentersPresenter) presenter;
        centersPresenter.setNavigator((SchoolsSource) navigator);
        return centersPresenter;
    }

    @Override
    public View findCachedViewById(int id) {
        // The map is built on the first lookup, so clearViewCache called before any lookup has
        // nothing to clear.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // On a miss the current root view is searched and the result is stored. For example, the
        // first recyclerView lookup in onViewCreated walks the hierarchy and the next two hit the
        // map. With no root view, null is returned and nothing is cached.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Detaches the adapter before the view is destroyed, because the fragment keeps the adapter
     * and it would otherwise stay connected to the discarded RecyclerView.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
        // Clears the cache after super.onDestroyView() so later lookups go to the current root view instead of
        // returning views cached earlier.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_schools;
    }

    @Override
    public String getTitle() {
        return "Centros UPM";
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.upm_section_centers);
    }

    @Override
    public Integer getToolbarMenuResId() {
        return Integer.valueOf(R.menu.centers);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the show-map item calls the presenter; the superclass result is returned for every
        // item.
        if (menuItem.getItemId() == R.id.action_show_map) {
            ((CentersPresenter) getPresenter()).openMapView();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Rows are spaced by the content_padding dimension, converted to pixels.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.content_padding);
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).addItemDecoration(new GridSpacingItemDecoration(dimensionPixelSize, 1));
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(getAdapter());
        // Loads only when the adapter has no items. After a view is recreated, the kept adapter
        // still holds the schools, and since showSchools appends, loading again would list each
        // school twice.
        if (getAdapter().isEmpty()) {
            ((CentersPresenter) getPresenter()).loadSchools();
        }
    }

    /**
     * Puts the EmptyView into its loading state while the presenter fetches the schools.
     */
    @Override
    public void showLoading() {
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
    }

    /**
     * Appends the schools to the adapter's current items instead of replacing them, then switches
     * the EmptyView to show the list.
     */
    @Override
    public void showSchools(List<SchoolViewModel> list) {
        getAdapter().addAll(list);
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }
}

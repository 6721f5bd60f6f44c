/*
 * Shows the list of degree study plans under name headers and opens a plan's detail when a row is
 * tapped. The adapter is created lazily and lives as long as the fragment. After the view is
 * recreated the adapter is attached again, and the list is requested from the presenter only while
 * the adapter is empty. The injected detail presenter answers loadDetailList through showDetails,
 * which appends the items and switches the empty view to content. Row taps pass the entry id to
 * the presenter's openDetail, and views are looked up through a cache that is cleared with the
 * view.
 */
package es.velvevel.app.ui.home.studyplans;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.model.ResourceItem;
import es.velvevel.app.mvp.BasePresenter;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.presenter.DetailPresenter;
import es.velvevel.app.presenter.DetailListView;
import es.velvevel.app.presenter.DetailView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DegreeStudyPlansFragment extends PresenterFragment implements DetailListView {
    /**
     * Built on the first getAdapter call and kept for the fragment's life, so the list survives
     * view recreation. Its row listener sends the tapped entry's id to the presenter's openDetail.
     */
    private final Lazy<PlansAdapter> adapterDelegate = LazyKt.lazy(new Function0<PlansAdapter>() {
        @Override
        public PlansAdapter invoke() {
            Function1<ResourceItem.ResourceEntry, Unit> throughListener = new Function1<ResourceItem.ResourceEntry, Unit>() {
                @Override
                public Unit invoke(ResourceItem.ResourceEntry entry) {
                    ((DetailPresenter) getPresenter()).openDetail(entry.getId());
                    return Unit.INSTANCE;
                }
            };
            return new PlansAdapter(throughListener);
        }
    });
    /**
     * Views by id for the current hierarchy; the map is created on the first lookup.
     */
    private HashMap viewCache;

    private final PlansAdapter getAdapter() {
        return adapterDelegate.getValue();
    }

    @Override
    public void showLoading() {
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The divider height in pixels becomes the list's bottom spacing.
        int itemDividerHeight = getResources().getDimensionPixelSize(R.dimen.divider_height);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);

        ViewUtils.addBottomSpacing(recyclerView, itemDividerHeight);
        recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);
        // Attaches the retained adapter, which may already hold the list from an earlier view.
        recyclerView.setAdapter(getAdapter());
        // Only request the list when the retained adapter has nothing yet
        if (getAdapter().isEmpty()) {
            ((DetailPresenter) getPresenter()).loadDetailList();
        }
    }

    @Override
    public void showDetails(List<? extends ResourceItem> list) {
        // Items are appended to what the adapter already holds, then the empty view switches to
        // content.
        getAdapter().addAll(list);
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_degree_study_plans;
    }

    @Override
    public String getTitle() {
        return "Planes de estudio: grados";
    }

    /**
     * Row for one study plan entry: it shows the entry's name and reports taps with the bound
     * entry.
     */
    private static final class PlainTextViewHolder extends BaseViewHolder<ResourceItem.ResourceEntry> {
        private final Lazy<TextView> studyNameDelegate;

        public PlainTextViewHolder(ViewGroup parent, int layoutResId, final Function1<? super ResourceItem.ResourceEntry, Unit> listener) {
            super(parent, layoutResId);
            this.studyNameDelegate = LazyKt.lazy(new Function0<TextView>() {
                @Override
                public TextView invoke() {
                    View findViewById = itemView.findViewById(R.id.plainText);
                    return (TextView) findViewById;
                }
            });
            // The click listener is set once per holder and reads the bound entry at tap time, so
            // a recycled holder reports its current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ResourceItem.ResourceEntry entry = getItem();
                    // A tap before any entry is bound does nothing.
                    if (entry != null) {
                        listener.invoke(entry);
                    }
                }
            });
        }

        public final TextView getStudyName() {
            return studyNameDelegate.getValue();
        }

        @Override
        public void bind(ResourceItem.ResourceEntry resourceEntry, int position) {
            super.bind(resourceEntry, position);
            getStudyName().setText(resourceEntry.getName());
        }
    }

    /**
     * Header row that shows a resource name.
     */
    private static final class HeaderViewHolder extends BaseViewHolder<ResourceItem.ResourceName> {
        private final Lazy<TextView> textDelegate = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public TextView invoke() {
                View findViewById = itemView.findViewById(R.id.headerView);
                return (TextView) findViewById;
            }
        });

        public HeaderViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        public final TextView getText() {
            return textDelegate.getValue();
        }

        @Override
        public void bind(ResourceItem.ResourceName resourceNameId, int position) {
            super.bind(resourceNameId, position);
            getText().setText(resourceNameId.getName());
        }
    }

    /**
     * Maps each resource item to a row. An item's view type is its row's layout resource, and that
     * value is also handed to the holder as its layout.
     */
    private static final class PlansAdapter extends BaseListAdapter<ResourceItem> {
        public static final Companion companion = new Companion();
        private static int headerLayout = R.layout.list_item_header;
        private static int plainTextLayout = R.layout.list_item_plain_text_row;
        private final Function1<ResourceItem.ResourceEntry, Unit> listener;

        public static final class Companion {
            private Companion() {
            }

            public final int getHeaderType() {
                return PlansAdapter.headerLayout;
            }

            public final int getPlainTextType() {
                return PlansAdapter.plainTextLayout;
            }
        }

        @SuppressWarnings("unchecked")
        public PlansAdapter(Function1<? super ResourceItem.ResourceEntry, Unit> listener) {
            super(null, 1, null);
            // The unchecked cast only narrows the parameter type; the same listener object is
            // stored.
            this.listener = (Function1<ResourceItem.ResourceEntry, Unit>) listener;
        }

        @Override
        protected BaseViewHolder<? extends ResourceItem> createItemViewHolder(ViewGroup parent, int viewType) {
            // Only the header layout builds a header holder. Any other view type builds an entry
            // row holder that carries the tap listener.
            if (viewType == companion.getHeaderType()) {
                return new HeaderViewHolder(parent, viewType);
            }
            return new PlainTextViewHolder(parent, viewType, listener);
        }

        @Override
        protected int getLayoutRes(ResourceItem resourceItem, int position) {
            // Names become headers and entries become plain rows; any other subtype throws
            // NoWhenBranchMatchedException.
            if (resourceItem instanceof ResourceItem.ResourceName) {
                return companion.getHeaderType();
            } else if (resourceItem instanceof ResourceItem.ResourceEntry) {
                return companion.getPlainTextType();
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the presenter from injectPresenter, already bound to this view.
        return (BasePresenter) injectPresenter();
    }

    /** Resolves the presenter and wires it to this view and to the navigator. */
    protected DetailPresenter injectPresenter() {
        Object prop = getKodein().Instance(new DetailPresenterToken(), null);
        DetailPresenter presenter = (DetailPresenter) prop;
        presenter.setView(this);
        // The presenter's navigator is the DetailView resolved from the container.
        presenter.setNavigator((DetailView) getKodein().getKodein().Instance(new DetailViewToken(), null));
        // Returns the same object that was wired above.
        return (DetailPresenter) prop;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A miss, or a null stored by an earlier failed lookup, searches the current root view
        // again.
        if (view == null) {
            View rootView = getView();
            // With no root view, null is returned and the cache stays unchanged.
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(id);
                // Stored even when nothing was found, so that id is searched again on the next
                // call.
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Drops cached views with the old hierarchy. The adapter is kept so the next view can reuse
     * it, and lets go of the old list.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
        // The adapter is detached first, while the view and its cache still hold the RecyclerView.
        super.onDestroyView();
        // Cleared after destruction so later lookups search the next hierarchy.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Empties the map but keeps it for the next view.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}

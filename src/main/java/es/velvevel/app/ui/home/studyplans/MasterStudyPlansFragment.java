/*
 * Shows the master study plans as section headers and tappable link rows, filled by a
 * GroupsPresenter taken from the Kodein container. onViewCreated connects the RecyclerView to an
 * adapter kept on the fragment. It asks the presenter to load only when that adapter is empty, and
 * the presenter answers through showLoading and showGroups. The adapter picks each row's kind from
 * the item's class. A tap on a link row goes from the row's holder, through the adapter's
 * listener, back to the presenter's loadUrl. View lookups go through an id cache that is emptied
 * when the view is destroyed.
 */
package es.velvevel.app.ui.home.studyplans;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.model.LinkItem;
import es.velvevel.app.model.LinkItem.NameOnlyItem;
import es.velvevel.app.model.LinkItem.NamedLinkItem;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.presenter.GroupsPresenter;
import es.velvevel.app.presenter.GroupsView;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Lists the master study plans as header rows and link rows, loaded through GroupsPresenter;
 * tapping a link row asks the presenter to open its URL.
 */
public final class MasterStudyPlansFragment
        extends PresenterFragment
        implements GroupsView {

    /**
     * Maps view ids to views already looked up. It is created on first lookup and only emptied,
     * never dropped, by clearViewCache.
     */
    private HashMap viewCache;

    /**
     * The adapter is built on the first getAdapter() call and kept for the fragment's life rather
     * than the view's, so its items survive a rebuilt view; the isEmpty check in onViewCreated
     * relies on this.
     */
    private final Lazy adapterLazy = LazyKt.lazy(
            new AdapterFactory());

    private StudyPlanAdapter getAdapter() {
        return (StudyPlanAdapter) this.adapterLazy.getValue();
    }

    /**
     * The presenter may call this only while the view exists: without it findCachedViewById
     * returns null, and calling showLoading on that null throws.
     */
    @Override
    public void showLoading() {
        ((EmptyView) findCachedViewById(
                AppResources.ViewIds.emptyView)).showLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The divider height, read in pixels, is passed on as the list's bottom spacing.
        int dividerHeight = getResources().getDimensionPixelSize(
                R.dimen.divider_height);
        ViewUtils.addBottomSpacing(
                (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView),
                dividerHeight);
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setLayoutManager(
                new LinearLayoutManager(getContext()));
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(
                getAdapter());

        // Groups are requested only while the adapter holds no items, so a view rebuilt over an
        // adapter that is already filled does not load them again.
        if (getAdapter().isEmpty()) {
            ((GroupsPresenter) getPresenter()).loadGroups();
        }
    }

    /**
     * The empty view is switched to content whenever this runs, even for an empty list, so the
     * user never stays on the loading state after a reply.
     */
    @Override
    public void showGroups(List<? extends LinkItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        getAdapter().addAll(list);
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }

    @Override
    public String getTitle() {
        return "Planes de estudio: másters";
    }

    /**
     * Only the entries are cleared; the map is kept for reuse.
     */
    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Delegates to createPresenter, so each call fetches from the container again and sets the
     * view and the navigator on whatever instance it returns.
     */
    public ViewLifecycle providePresenter() {
        return createPresenter();
    }

    /**
     * Both the presenter and its navigator are fetched with the keys in this package. The view is
     * attached before the navigator is set.
     */
    public GroupsPresenter createPresenter() {
        // A null tag asks the container for the binding registered under the key's type alone.
        GroupsPresenter presenter = (GroupsPresenter) getKodein().Instance(new GroupsPresenterKey(), null);
        presenter.setView(this);
        presenter.setNavigator((BrowserNavigator) getKodein().getKodein().Instance(new StudyPlansNavigatorKey(), null));
        return presenter;
    }

    /**
     * Each id is looked up once and reused. When u() returns null nothing is cached, so a later
     * call tries again. A null lookup result is stored, but get still returns null for it, so that
     * id is looked up afresh.
     */
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(id);
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Cached views are dropped whenever onDestroyView() runs, so later lookups go back to the view hierarchy.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
        // The adapter is unset first because it lives on the fragment beyond this view;
        // setAdapter(null) removes the RecyclerView's observer from it, so the old view is no
        // longer held through the adapter. That lookup is served before clearViewCache empties the
        // cache.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * This layout must contain the views under AppResources.ViewIds.recyclerView and emptyView,
     * because they are cast to RecyclerView and EmptyView here.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_master_study_plans;
    }

    /**
     * Header row for a NameOnlyItem; its name goes into R.id.headerView.
     */
    private static final class HeaderViewHolder extends BaseViewHolder<NameOnlyItem> {

        /**
         * The header TextView is found on the first getTextView() call and then reused for every
         * item this holder binds.
         */
        private final Lazy headerViewLazy = LazyKt.lazy(
                new HeaderViewLookup());

        public final TextView getTextView() {
            return (TextView) headerViewLazy.getValue();
        }

        public HeaderViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void bind(NameOnlyItem item, int absoluteAdapterPosition) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item, absoluteAdapterPosition);
            getTextView().setText(item.getName());
        }

        /**
         * Resolves R.id.headerView inside the row, so the header layout must contain a TextView
         * with that id.
         */
        private final class HeaderViewLookup extends Lambda implements
                Function0 {
            HeaderViewLookup() {
                super(0);
            }

            /**
             * If the row has no such view, the not-null check throws here rather than letting
             * setText fail later.
             */
            public TextView findHeaderView() {
                View view = itemView.findViewById(R.id.headerView);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(id)");
                return (TextView) view;
            }

            @Override
            public Object invoke() {
                return findHeaderView();
            }
        }

    }

    /**
     * Link row for a NamedLinkItem; a click passes the bound item to the listener.
     */
    private static final class StudyItemViewHolder extends BaseViewHolder<NamedLinkItem> {

        /**
         * As with the header row, the name view is looked up once; the link row layout must have a
         * TextView with the id R.id.plainText.
         */
        private final Lazy nameLazy = LazyKt.lazy(new StudyItemNameLookup());

        public final TextView getStudyName() {
            return (TextView) nameLazy.getValue();
        }

        public StudyItemViewHolder(ViewGroup parent, int layout,
                            final Function1<? super NamedLinkItem, Unit> listener) {
            super(parent, layout);
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The listener is set once per holder and reads the bound item at click time, so a
            // recycled holder reports its latest item. Clicks while getItem() returns null are
            // ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    NamedLinkItem clicked = StudyItemViewHolder.this.getItem();
                    if (clicked != null) {
                        Unit result = listener.invoke(clicked);
                    }
                }
            });
        }

        @Override
        public void bind(NamedLinkItem item, int absoluteAdapterPosition) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item, absoluteAdapterPosition);
            getStudyName().setText(item.getName());
        }

        private final class StudyItemNameLookup extends Lambda implements Function0 {
            StudyItemNameLookup() {
                super(0);
            }

            public TextView findNameView() {
                View view = itemView.findViewById(R.id.plainText);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(id)");
                return (TextView) view;
            }

            @Override
            public Object invoke() {
                return findNameView();
            }
        }

    }

    /**
     * Shows two row kinds: NameOnlyItem headers and NamedLinkItem link rows.
     */
    private static final class StudyPlanAdapter extends BaseListAdapter<LinkItem> {
        private final Function1<NamedLinkItem, Unit> clickListener;
        /**
         * This is shared by all adapters and keeps no state of its own; it only reads the two
         * layout ids below.
         */
        public static final ViewTypes viewTypes = new ViewTypes();
        private static int headerLayout;
        private static int plainTextLayout;

        /**
         * The view type values are the layout resource ids themselves, so createViewHolder hands
         * the type straight on as the layout to inflate.
         */
        public static final class ViewTypes {
            public final int getHeaderViewType() {
                return StudyPlanAdapter.headerLayout;
            }

            public final int getPlainTextViewType() {
                return StudyPlanAdapter.plainTextLayout;
            }

            private ViewTypes() {
            }
        }

        static {
            // These are set once when the class loads. The two ids differ, so the single
            // comparison in createItemViewHolder tells header rows from link rows.
            headerLayout = R.layout.list_item_header;
            plainTextLayout = R.layout.list_item_plain_text_row;
        }


        @Override
        protected BaseViewHolder<? extends LinkItem> createItemViewHolder(ViewGroup parent,
                                                                      int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Any type other than the header layout id gets a link row.
            return viewType == viewTypes.getHeaderViewType() ?
                    new HeaderViewHolder(parent, viewType) :
                    new StudyItemViewHolder(parent, viewType, this.clickListener);
        }

        /**
         * Any LinkItem other than these two subclasses makes this throw.
         */
        @Override
        protected int getLayoutRes(LinkItem item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            // For a NameOnlyItem this returns R.layout.list_item_header. createItemViewHolder then
            // receives that same value as viewType and builds a HeaderViewHolder that inflates it.
            if ((item instanceof NameOnlyItem)) {
                return viewTypes.getHeaderViewType();
            }
            if ((item instanceof NamedLinkItem)) {
                return viewTypes.getPlainTextViewType();
            }
            throw new NoWhenBranchMatchedException();
        }

        public StudyPlanAdapter(Function1<? super NamedLinkItem, Unit> listener) {
            super(null, 1, null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The listener is kept unchanged and handed to every link row holder this adapter
            // creates.
            clickListener = (Function1<NamedLinkItem, Unit>) listener;
        }
    }

    /**
     * Builds the adapter when adapterLazy is first read. As an inner class, it and its click
     * handler can reach the fragment's presenter.
     */
    private final class AdapterFactory extends Lambda implements Function0 {
        AdapterFactory() {
            super(0);
        }

        public StudyPlanAdapter createAdapter() {
            return new StudyPlanAdapter(new ClickHandler());
        }

        @Override
        public Object invoke() {
            return createAdapter();
        }

        /**
         * Tapping a link row hands its URL to the presenter's loadUrl.
         */
        private final class ClickHandler extends Lambda implements Function1 {
            ClickHandler() {
                super(1);
            }

            /**
             * getPresenter() is read on each tap, so the URL goes to the presenter current at that
             * moment.
             */
            public void onItemClicked(NamedLinkItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ((GroupsPresenter) getPresenter()).loadUrl(it.getUrl());
            }

            @Override
            public Object invoke(Object item) {
                // This is the generic Function1 entry point. The cast holds because
                // StudyItemViewHolder passes only NamedLinkItem values.
                onItemClicked((NamedLinkItem) item);
                return Unit.INSTANCE;
            }
        }

    }
}

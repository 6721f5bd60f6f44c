/*
 * Shows a list of campus associations grouped under headers, loaded through an injected topics
 * presenter that calls back into showLoading and showTopics. The adapter is created lazily once
 * per fragment and kept across view recreation, so onViewCreated asks for topics only while the
 * adapter is still empty. Each association row expands in place to show its HTML description,
 * which is parsed once and stored on the item. Links tapped inside a description pass through the
 * adapter's link listener to the presenter's loadUrl. A toolbar action opens an info dialog, and
 * the fragment keeps that dialog so onDestroyView can dismiss it.
 */
package es.velvevel.app.ui.home.associations;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.model.Item;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.presenter.TopicsPresenter;
import es.velvevel.app.presenter.TopicsView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;
import es.velvevel.app.widget.text.LinkClickMethod;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AssociationsFragment extends PresenterFragment<TopicsPresenter> implements TopicsView {
    /**
     * Last info dialog shown, kept so onDestroyView can close it; the reference stays set after
     * the dialog is dismissed.
     */
    private AlertDialog dialog;

    /**
     * Creates the adapter on the first call and returns that same instance on every later call.
     */
    private Adapter getAdapter() {
        Lazy lazy = adapterDelegate;
        return (Adapter) lazy.getValue();
    }

    /**
     * Lives as long as the fragment, not its view, so rows already loaded survive the view being
     * destroyed and rebuilt.
     */
    private final Lazy adapterDelegate = LazyKt.lazy(new AdapterFactory());

    // View.

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_upm_associations;
    }

    /**
     * Resolves the presenter from the injector by its type key, then hands it this fragment as its
     * view and a browser navigator from the same injector before returning it.
     */
    @Override
    public TopicsPresenter createPresenter() {
        Object presenter;
        Object result = presenter = getKodein().Instance(new AssociationsPresenterKey(), null);

        TopicsPresenter topicsPresenter = (TopicsPresenter) presenter;
        topicsPresenter.setView(this);
        topicsPresenter.setNavigator((BrowserNavigator) getKodein().getKodein().Instance(new AssociationsNavigatorKey(), null));

        return (TopicsPresenter) result;
    }

    @Override
    public Integer getTitleResId() {
        return R.string.upm_section_associations;
    }

    @Override
    public Integer getToolbarMenuResId() {
        return R.menu.associations;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list gets extra bottom spacing equal to one divider height.
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.divider_height);
        ViewUtils.addBottomSpacing((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView), dividerHeight);

        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(getContext()));
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter((RecyclerView.Adapter) getAdapter());

        // A reused adapter already holds rows from an earlier view, so topics are requested only
        // when nothing has been loaded yet.
        if (getAdapter().isEmpty()) {
            getPresenter().loadTopics();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item compares as null and so never matches the info action.
        if (Intrinsics.areEqual(item != null ? Integer.valueOf(item.getItemId()) : null, Integer.valueOf(R.id.show_info_dialog))) {
            // The negative button only closes the dialog; the positive one opens an email to the
            // contact address through ResourceUtils.
            dialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.upm_associations_info_message)
                .setNegativeButton((CharSequence) "Entendido", (DialogInterface.OnClickListener) DismissDialogListener.instance)
                .setPositiveButton((CharSequence) "Contactar", (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        ResourceUtils.sendEmail(AssociationsFragment.this.getContext(), "contact@student-office.example", "");
                    }
                }).show();
        }

        // Reached for every item, the info action included, so the result is always whatever the
        // superclass returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // Closes a dialog that may still be showing before the view goes away; dismissing an
        // already closed dialog does nothing.
        AlertDialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);

        // The adapter was detached just above because it outlives this view, and a RecyclerView
        // adapter keeps its attached RecyclerView registered as an observer.
        super.onDestroyView();
        // Cleared after the superclass teardown so later lookups search the next view's layout
        // instead of returning views from the destroyed one.
        clearViewCache();
    }

    @Override
    public String getTitle() {
        return "Asociaciones Campus";
    }

    @Override
    public void showLoading() {
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
    }

    /**
     * Hands the loaded rows to the adapter and switches the empty view from its loading state to
     * the content.
     */
    @Override
    public void showTopics(List<? extends Item> list) {
        getAdapter().addAll(list);
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }

    /**
     * Maps boxed view ids to views found in the current root view; created on the first lookup.
     */
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) viewCache = new HashMap();
        View cachedView = (View) viewCache.get(id);
        // A null stored for an id that findViewById did not find also lands here, so such ids are
        // searched again on each call.
        if (cachedView == null) {
            View rootView = getView();
            // Without a root view nothing is found and nothing is cached, so a later call retries
            // the lookup.
            if (rootView == null) return null;
            cachedView = rootView.findViewById(id);
            // Save for future uses.
            viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    // Adapters.

    private static final class Adapter extends BaseListAdapter<Item> {
        // The layout resources double as view types.
        private static int headerLayout = R.layout.list_item_header;
        private static int itemLayout = R.layout.list_item_association;

        /**
         * Receives URLs tapped inside descriptions and is passed unchanged to every
         * ItemViewHolder.
         */
        private final Function1<String, Unit> linkListener;

        /**
         * Exposes the two layout ids that serve as view types, so getLayoutRes and
         * createItemViewHolder compare against the same values.
         */
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {}

            public final int headerViewType() {
                return headerLayout;
            }

            public final int itemViewType() {
                return itemLayout;
            }
        }

        public Adapter(Function1<? super String, Unit> linkListener) {
            super(null, 1, null);

            this.linkListener = (Function1<String, Unit>) linkListener;
        }

        /**
         * Example: a TitleItem maps to headerLayout and later becomes a HeaderViewHolder, while a
         * DetailItem maps to itemLayout and becomes an ItemViewHolder; any other Item subtype
         * throws NoWhenBranchMatchedException.
         */
        @Override
        protected int getLayoutRes(Item item, int position) {
            int viewType;
            if (item instanceof Item.TitleItem) {
                viewType = Companion.headerViewType();
            } else {
                if (!(item instanceof Item.DetailItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                viewType = Companion.itemViewType();
            }
            return viewType;
        }

        /**
         * Any type other than the header layout gets an item holder, so this check relies on
         * getLayoutRes returning only these two values.
         */
        @Override
        protected BaseViewHolder<? extends Item> createItemViewHolder(ViewGroup parent, int ofType) {
            return ofType == Companion.headerViewType() ? (BaseViewHolder) new HeaderViewHolder(parent, ofType) :
                (BaseViewHolder) new ItemViewHolder(parent, ofType, linkListener);
        }
    }

    /**
     * Binds a section header; its title TextView is looked up once per holder, on first use.
     */
    private static final class HeaderViewHolder extends BaseViewHolder<Item.TitleItem> {
        public HeaderViewHolder(ViewGroup parent, int ofType) {
            super(parent, ofType);
        }

        private final Lazy schoolNameDelegate = LazyKt.lazy(new SchoolNameLookup());

        public final TextView getSchoolName() {
            Lazy lazy = schoolNameDelegate;
            return (TextView) lazy.getValue();
        }

        @Override
        public void bind(Item.TitleItem item, int position) {
            super.bind(item, position);
            getSchoolName().setText((CharSequence) item.getTitle());
        }

        private final class SchoolNameLookup implements Function0 {
            @Override
            public final TextView invoke() {
                View findViewById = itemView.findViewById(R.id.headerView);
                return (TextView) findViewById;
            }
        }
    }

    /**
     * Binds one association row with a name, an expand or collapse label, and a description that
     * is visible only while the row is expanded.
     */
    static final class ItemViewHolder extends BaseViewHolder<Item.DetailItem> {
        private final Function1<? super String, Unit> linkListener;

        public ItemViewHolder(ViewGroup parent, int ofType, Function1<? super String, Unit> linkListener) {
            super(parent, ofType);
            this.linkListener = linkListener;

            // Installed once per holder, the listener reads whichever item is bound at the moment
            // of the click.
            itemView.findViewById(R.id.expandButton).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    Item.DetailItem item = getItem();

                    if (item != null) {
                        Item.DetailItem detailItem = getItem();
                        if (detailItem != null) {
                            // Flips the flag on the bound item itself, so the state survives
                            // recycling and rebinding.
                            detailItem.setExpanded(!item.isExpanded());
                        }

                        // Rebinds this position so that bind applies the new expanded state.
                        getRecyclerView().getAdapter().notifyItemChanged(getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Each delegate below runs its lookup on first access and then keeps the result for this
         * holder's itemView.
         */
        private final Lazy htmlParserDelegate = LazyKt.lazy(new HtmlParserLookup());

        private final Lazy titleDelegate = LazyKt.lazy(new TitleLookup());

        private final Lazy expandTitleDelegate = LazyKt.lazy(new ExpandTitleLookup());

        private final Lazy descriptionDelegate = LazyKt.lazy(new DescriptionLookup());

        public final HtmlParser getHtmlParser() {
            Lazy lazy = htmlParserDelegate;
            return (HtmlParser) lazy.getValue();
        }

        public final TextView getTitle() {
            Lazy lazy = titleDelegate;
            return (TextView) lazy.getValue();
        }

        public final TextView getExpandTitle() {
            Lazy lazy = expandTitleDelegate;
            return (TextView) lazy.getValue();
        }

        public final TextView getDescription() {
            Lazy lazy = descriptionDelegate;
            return (TextView) lazy.getValue();
        }

        @Override
        public void bind(Item.DetailItem item, int position) {
            super.bind(item, position);
            getTitle().setText((CharSequence) item.getName());

            // Example: an expanded row shows the see-less label and the description, while a
            // collapsed row shows see-more and hides the description.
            if (item.isExpanded()) {
                getExpandTitle().setText(R.string.fragment_see_less);

                TextView view = getDescription();
                // Cache the parsed description in the item.
                CharSequence sequence = item.getSubtitle();
                // The subtitle stays null until the first expansion; at that point the HTML is
                // parsed and trimmed, then stored on the item so later binds and other holders
                // reuse it.
                if (sequence == null) {
                    sequence = StringsKt.trim(getHtmlParser().parse(item.getDescription()));
                    item.setSubtitle(sequence);
                }

                view.setText(sequence);
                ViewUtils.show((View) getDescription());
            } else {
                getExpandTitle().setText(R.string.fragment_see_more);
                ViewUtils.hide((View) getDescription());
            }
        }

        /**
         * Resolves the HtmlParser from the injector the first time this holder parses a
         * description.
         */
        private final class HtmlParserLookup implements Function0 {
            @Override
            public final HtmlParser invoke() {
                Object instance = getKodein().Instance(new HtmlParserKey(), null);
                return (HtmlParser) instance;
            }
        }

        private final class TitleLookup implements Function0 {
            @Override
            public final TextView invoke() {
                View findViewById = itemView.findViewById(R.id.associationName);
                return (TextView) findViewById;
            }
        }

        private final class ExpandTitleLookup implements Function0 {
            @Override
            public final TextView invoke() {
                View findViewById = itemView.findViewById(R.id.expandTitle);
                return (TextView) findViewById;
            }
        }

        private final class DescriptionLookup implements Function0 {
            @Override
            public final TextView invoke() {
                // The link-aware movement method is installed when the view is first looked up, so
                // links in descriptions call linkListener.
                View findViewById = itemView.findViewById(R.id.associationDescription);
                ((TextView) findViewById).setMovementMethod((MovementMethod) new LinkClickMethod(linkListener));
                return (TextView) findViewById;
            }
        }
    }

    /**
     * Builds the adapter on first use and wires link taps to the presenter.
     */
    private final class AdapterFactory implements Function0 {
        @Override
        public final Adapter invoke() {
            return new Adapter(new LinkHandler());
        }

        /**
         * Receives an untyped Kotlin function call, casts its argument to a String URL and returns
         * Unit as the function type requires.
         */
        private final class LinkHandler implements Function1 {
            @Override
            public Object invoke(Object it) {
                onLinkClick((String) it);
                return Unit.INSTANCE;
            }

            public final void onLinkClick(String it) {
                // Asks the presenter to open the tapped URL.
                getPresenter().loadUrl(it);
            }
        }
    }
}

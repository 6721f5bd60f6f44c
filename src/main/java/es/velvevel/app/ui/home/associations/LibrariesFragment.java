/*
 * Shows a list of sections in a RecyclerView, fed by a SectionsPresenter that is looked up through
 * Kodein along with a BrowserNavigator. On view creation the fragment sets up the list and asks
 * the presenter for sections only when the adapter is still empty. showSections then passes the
 * items to LibrariesAdapter, which picks one of three row holders for each ContentItem subtype.
 * Header rows show a title, plain text rows render parsed HTML, and detail rows expand or collapse
 * a parsed description when their button is tapped. Links tapped in any description go through one
 * shared listener to the presenter's loadUrl, as does the toolbar's open in browser action.
 */
package es.velvevel.app.ui.home.associations;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.MovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.model.ContentItem;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.presenter.SectionsPresenter;
import es.velvevel.app.presenter.SectionsView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;
import es.velvevel.app.widget.text.LinkClickMethod;

import java.util.HashMap;
import java.util.List;

public final class LibrariesFragment extends PresenterFragment
                                     implements SectionsView {

    public static final Companion companion = new Companion(null);
    /**
     * Views found by findCachedViewById, keyed by id; the map is created on the first lookup and
     * emptied when the view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Built on the first getAdapter call and kept for the fragment's life, so its items outlive a
     * destroyed view and onViewCreated can skip reloading.
     */
    private final Lazy adapter;

    public LibrariesFragment() {
        adapter = LazyKt.lazy(new AdapterInitializer());
    }

    /**
     * Row holder for HeaderItem; it writes the item's title into the headerView TextView, which is
     * found on first use.
     */
    private static final class HeaderViewHolder
            extends BaseViewHolder<ContentItem.HeaderItem> {
        private final Lazy textLazy;

        public HeaderViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
            this.textLazy = LazyKt.lazy(new TextViewInitializer());
        }

        @Override
        public void bind(ContentItem.HeaderItem item, int position) {
            super.bind(item, position);
            TextView textView = this.getTextView();
            textView.setText(item.getTitle());
        }

        public final TextView getTextView() {
            return (TextView) this.textLazy.getValue();
        }

        final class TextViewInitializer extends Lambda implements Function0 {

            TextViewInitializer() {
                super(0);
            }

            /**
             * Runs only on the first getTextView call; textLazy keeps the result for later binds.
             */
            public final TextView findView() {
                View view = HeaderViewHolder.this.itemView.findViewById(R.id.headerView);
                return (TextView) view;
            }

            @Override
            public Object invoke() {
                return this.findView();
            }
        }
    }

    /**
     * Builds the adapter for the adapter Lazy around a single ItemClickListener, so every row
     * holder reports link taps the same way.
     */
    private final class AdapterInitializer extends Lambda implements Function0 {

        AdapterInitializer() {
            super(0);
        }

        public final LibrariesAdapter createAdapter() {
            return new LibrariesAdapter(new ItemClickListener());
        }

        @Override
        public Object invoke() {
            return this.createAdapter();
        }

        /**
         * Sends URLs from link taps inside row descriptions to the presenter's loadUrl. One
         * instance is shared by every PlainTextViewHolder and LibraryViewHolder the adapter
         * creates.
         */
        final class ItemClickListener extends Lambda implements Function1 {

            ItemClickListener() {
                super(1);
            }

            public final void onUrlClicked(String it) {
                SectionsPresenter presenter = (SectionsPresenter) LibrariesFragment.this.getPresenter();
                presenter.loadUrl(it);
            }

            /**
             * Function1 must return a value, so Unit.INSTANCE is returned after the cast URL has
             * been forwarded.
             */
            @Override
            public Object invoke(Object it) {
                this.onUrlClicked((String) it);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Row holder for TextItem. The description TextView gets its link handler when it is first
     * fetched. bind parses the item's HTML again on every call, unlike LibraryViewHolder, which
     * stores the parsed text in the item.
     */
    static final class PlainTextViewHolder
            extends BaseViewHolder<ContentItem.TextItem> {
        private final Lazy descriptionLazy;
        private final Lazy parserLazy;

        public PlainTextViewHolder(ViewGroup parent, int viewType, Function1<? super String, Unit> listener) {
            super(parent, viewType);
            this.descriptionLazy = LazyKt.lazy(new DescriptionInitializer(listener));
            this.parserLazy = LazyKt.lazy(new ParserInitializer());
        }

        @Override
        public void bind(ContentItem.TextItem item, int position) {
            super.bind(item, position);
            TextView description = this.getDescription();
            HtmlParser parser = this.getHtmlParser();
            description.setText(parser.parse(item.getDescription()));
        }

        public final TextView getDescription() {
            return (TextView) this.descriptionLazy.getValue();
        }

        public final HtmlParser getHtmlParser() {
            return (HtmlParser) this.parserLazy.getValue();
        }

        final class ParserInitializer extends Lambda implements Function0 {

            ParserInitializer() {
                super(0);
            }

            /**
             * The parser is looked up with a PlainTextParserRef instance through this holder's
             * getKodein().
             */
            public final HtmlParser findParser() {
                return (HtmlParser) PlainTextViewHolder.this.getKodein().Instance(new PlainTextParserRef(), null);
            }

            @Override
            public Object invoke() {
                return this.findParser();
            }
        }

        /**
         * Fetches the plainText view and installs a LinkClickMethod built on the adapter's
         * listener. The Lazy runs this only once, so the handler is set before bind first sets
         * text and is never set again.
         */
        final class DescriptionInitializer extends Lambda implements Function0 {
            final Function1<? super String, Unit> listener;

            public final TextView findView() {
                View view = PlainTextViewHolder.this.itemView.findViewById(R.id.plainText);
                TextView textView = (TextView) view;
                MovementMethod movementMethod = (MovementMethod) new LinkClickMethod((kotlin.jvm.functions.Function1) this.listener);
                textView.setMovementMethod(movementMethod);
                return (TextView) view;
            }

            @Override
            public Object invoke() {
                return this.findView();
            }

            DescriptionInitializer(Function1<? super String, Unit> listener) {
                super(0);
                this.listener = listener;
            }
        }
    }

    /**
     * Turns each ContentItem into a row. getLayoutRes maps the subtype to a view type, and
     * createItemViewHolder builds the matching holder, handing the shared link listener to the two
     * holders that show descriptions.
     */
    private static final class LibrariesAdapter extends BaseListAdapter<ContentItem> {
        public static final Companion companion;
        private static int headerViewType;
        private static int plainTextViewType;
        private static int libraryViewType;
        /**
         * Link listener from AdapterInitializer, passed to each PlainTextViewHolder and
         * LibraryViewHolder this adapter creates.
         */
        private final Function1<String, Unit> itemListener;

        @Override
        protected int getLayoutRes(ContentItem item, int position) {
            int viewType;
            if (item instanceof ContentItem.HeaderItem) {
                viewType = companion.getHeaderViewType();
            } else if (item instanceof ContentItem.TextItem) {
                viewType = companion.getPlainTextViewType();
            } else {
                // Any other ContentItem subtype has no row, so it fails at once with
                // NoWhenBranchMatchedException rather than getting a wrong layout.
                if (!(item instanceof ContentItem.DetailItem)) {
                    throw new NoWhenBranchMatchedException();
                }

                viewType = companion.getLibraryViewType();
            }

            return viewType;
        }

        public boolean containsItem(ContentItem item) {
            return super.contains(item);
        }

        public int lastIndexOfItem(ContentItem item) {
            return super.lastIndexOf(item);
        }

        public int indexOfItem(ContentItem item) {
            return super.indexOf(item);
        }

        /**
         * These list lookups accept any Object. A value that is not a ContentItem cannot be in the
         * list, so contains gives false and indexOf and lastIndexOf give -1 without calling the
         * superclass.
         */
        @Override
        public final boolean contains(Object item) {
            return item instanceof ContentItem ? this.containsItem((ContentItem) item) : false;
        }

        @Override
        protected BaseViewHolder<? extends ContentItem> createItemViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than header or plain text gets a LibraryViewHolder. This matches
            // getLayoutRes, where DetailItem is the only subtype with another type.
            return viewType == companion.getHeaderViewType()
                    ? (BaseViewHolder) new HeaderViewHolder(parent, viewType)
                    : viewType == companion.getPlainTextViewType()
                    ? (BaseViewHolder) new PlainTextViewHolder(parent, viewType, this.itemListener)
                    : (BaseViewHolder) new LibraryViewHolder(parent, viewType, this.itemListener);
        }

        @Override
        public final int indexOf(Object item) {
            return item instanceof ContentItem ? this.indexOfItem((ContentItem) item) : -1;
        }

        @Override
        public final int lastIndexOf(Object item) {
            return item instanceof ContentItem ? this.lastIndexOfItem((ContentItem) item) : -1;
        }

        public LibrariesAdapter(Function1<? super String, Unit> listener) {
            super(null, 1, null);
            // Kept so createItemViewHolder can pass the same listener to every description holder.
            this.itemListener = (Function1<String, Unit>) listener;
        }

        // View types are the layout resources of the rows
        static {
            // Each layout id also serves as a view type; the ids are distinct, so
            // createItemViewHolder can compare them to tell the row kinds apart.
            headerViewType = R.layout.list_item_header;
            plainTextViewType = R.layout.list_item_plain_text_row;
            libraryViewType = R.layout.list_item_upm_library_row;
            companion = new Companion(null);
            headerViewType = R.layout.list_item_header;
            plainTextViewType = R.layout.list_item_plain_text_row;
            libraryViewType = R.layout.list_item_upm_library_row;
        }

        /**
         * Exposes the three view types to getLayoutRes and createItemViewHolder.
         */
        public static final class Companion {

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final int getHeaderViewType() {
                return LibrariesAdapter.headerViewType;
            }

            public final int getPlainTextViewType() {
                return LibrariesAdapter.plainTextViewType;
            }

            public final int getLibraryViewType() {
                return LibrariesAdapter.libraryViewType;
            }
        }
    }

    /**
     * Row holder for DetailItem, with a name, an expand button and a description that shows only
     * while the item is expanded. The expanded flag and the parsed text live in the item, so they
     * stay with it when the holder is recycled for another position.
     */
    static final class LibraryViewHolder
            extends BaseViewHolder<ContentItem.DetailItem> {
        private final Lazy parserLazy;
        private final Lazy titleLazy;
        private final Lazy expandTitleLazy;
        private final Lazy descriptionLazy;

        public final TextView getExpandTitle() {
            return (TextView) this.expandTitleLazy.getValue();
        }

        public final TextView getDescription() {
            return (TextView) this.descriptionLazy.getValue();
        }

        @Override
        public void bind(ContentItem.DetailItem item, int position) {
            super.bind(item, position);
            TextView title = this.getTitle();
            title.setText(item.getName());
            // Example: the first tap on a collapsed item marks it expanded. On rebind, getText is
            // null, so the HTML is parsed, trimmed, stored with setText and shown. A later
            // expansion reuses the stored text without parsing again.
            if (item.isExpanded()) {
                this.getExpandTitle().setText(R.string.fragment_see_less);
                TextView description = this.getDescription();
                CharSequence text = item.getText();
                if (text == null) {
                    text = StringsKt.trim(this.getHtmlParser().parse(item.getDescription()));
                    item.setText(text);
                }

                description.setText(text);
                ViewUtils.show((View) this.getDescription());
            } else {
                this.getExpandTitle().setText(R.string.fragment_see_more);
                ViewUtils.hide((View) this.getDescription());
            }

        }

        public final HtmlParser getHtmlParser() {
            return (HtmlParser) this.parserLazy.getValue();
        }

        public final TextView getTitle() {
            return (TextView) this.titleLazy.getValue();
        }

        public LibraryViewHolder(ViewGroup parent, int viewType, Function1<? super String, Unit> listener) {
            super(parent, viewType);
            this.parserLazy = LazyKt.lazy(new ParserInitializer());
            this.titleLazy = LazyKt.lazy(new TitleInitializer());
            this.expandTitleLazy = LazyKt.lazy(new ExpandTitleInitializer());
            this.descriptionLazy = LazyKt.lazy(new DescriptionInitializer(listener));
            // The button is found right away rather than lazily, because its click listener has to
            // be set while the holder is built.
            View expandButton = this.itemView.findViewById(R.id.expandButton);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ContentItem.DetailItem item = LibraryViewHolder.this.getItem();
                    // getItem is null until the holder is bound, so a tap before binding does
                    // nothing.
                    if (item != null) {
                        ContentItem.DetailItem current = LibraryViewHolder.this.getItem();
                        if (current != null) {
                            current.setExpanded(!item.isExpanded());
                        }

                        // notifyItemChanged makes the adapter rebind this position; bind then
                        // swaps the button label and shows or hides the description.
                        LibraryViewHolder.this.getRecyclerView().getAdapter().notifyItemChanged(LibraryViewHolder.this.getAdapterPosition());
                    }

                }
            };
            expandButton.setOnClickListener(clickListener);
        }

        /**
         * Gives the library description a LinkClickMethod, so links in the parsed HTML reach the
         * presenter's loadUrl.
         */
        final class DescriptionInitializer extends Lambda implements Function0 {
            final Function1<? super String, Unit> listener;

            /**
             * Called only once, through descriptionLazy, so the LinkClickMethod is in place before
             * bind first sets text.
             */
            public final TextView findView() {
                View view = LibraryViewHolder.this.itemView.findViewById(R.id.libraryDescription);
                TextView textView = (TextView) view;
                MovementMethod movementMethod = (MovementMethod) new LinkClickMethod((kotlin.jvm.functions.Function1) this.listener);
                textView.setMovementMethod(movementMethod);
                return (TextView) view;
            }

            @Override
            public Object invoke() {
                return this.findView();
            }

            DescriptionInitializer(Function1<? super String, Unit> listener) {
                super(0);
                this.listener = listener;
            }
        }

        final class ExpandTitleInitializer extends Lambda implements Function0 {

            ExpandTitleInitializer() {
                super(0);
            }

            public final TextView findView() {
                View view = LibraryViewHolder.this.itemView.findViewById(R.id.expandTitle);
                return (TextView) view;
            }

            @Override
            public Object invoke() {
                return this.findView();
            }
        }

        final class TitleInitializer extends Lambda implements Function0 {

            TitleInitializer() {
                super(0);
            }

            public final TextView findView() {
                View view = LibraryViewHolder.this.itemView.findViewById(R.id.libraryName);
                return (TextView) view;
            }

            @Override
            public Object invoke() {
                return this.findView();
            }
        }

        final class ParserInitializer extends Lambda implements Function0 {

            ParserInitializer() {
                super(0);
            }

            public final HtmlParser findParser() {
                // The parser is looked up with a LibraryParserRef instance through this holder's
                // getKodein().
                return (HtmlParser) LibraryViewHolder.this.getKodein().Instance(new LibraryParserRef(), null);
            }

            @Override
            public Object invoke() {
                return this.findParser();
            }
        }
    }

    /**
     * Reading the Lazy builds the adapter on the first call and returns the same instance
     * afterwards.
     */
    private final LibrariesAdapter getAdapter() {
        return (LibrariesAdapter) adapter.getValue();
    }

    /**
     * Puts the EmptyView into its loading state.
     */
    @Override
    public void showLoading() {
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((SectionsPresenter) getPresenter()).shouldOverrideUrl("http://www.upm.es/UPM/Biblioteca");
        // The divider height resource, in pixels, becomes the list's bottom spacing.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.divider_height);
        ViewUtils.addBottomSpacing((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView), dimensionPixelSize);
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView))
                .setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(getAdapter());
        // The adapter outlives the view, so after the view is recreated it still holds the earlier
        // sections and no new load is started.
        if (getAdapter().isEmpty()) {
            ((SectionsPresenter) getPresenter()).loadSections();
        }
    }

    @Override
    public void showSections(List<? extends ContentItem> list) {
        // Hands the sections to the adapter, then switches the EmptyView from loading to its
        // content.
        getAdapter().addAll(list);
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item can be null. Only the open in browser action loads the fixed library URL,
        // and the superclass result is returned in every case.
        if (item != null && item.getItemId() == R.id.action_open_in_browser) {
            ((SectionsPresenter) getPresenter()).loadUrl("http://www.upm.es/UPM/Biblioteca");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Integer getToolbarMenuResId() {
        return R.menu.libraries;
    }

    @Override
    public String getTitle() {
        return "Bibliotecas UPM";
    }

    /**
     * viewCache stays null until the first lookup, so there may be nothing to clear.
     */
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
     * The presenter comes from Kodein through LibrariesPresenterRef and gets this fragment as its
     * view. It then gets a BrowserNavigator looked up with LibrariesNavigatorRef.
     */
    protected SectionsPresenter providePresenter() {
        SectionsPresenter presenter = (SectionsPresenter) getKodein().Instance(new LibrariesPresenterRef(), null);
        presenter.setView(this);
        presenter.setNavigator((BrowserNavigator) getKodein().getKodein().Instance(new LibrariesNavigatorRef(), null));
        return presenter;
    }

    // Looks views up in the fragment's root view and caches them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // Example: the first lookup of recyclerView searches the root view and stores the result;
        // later lookups return the stored view without searching.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists, or after it is gone, null is returned and nothing is stored,
            // so a later call can still find the view.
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
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public Integer getTitleResId() {
        return R.string.upm_section_library;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_upm_libraries;
    }

    private static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

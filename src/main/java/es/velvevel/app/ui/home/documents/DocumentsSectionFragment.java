/*
 * Shows one documents section as a list of headers and document links. In onViewCreated it sets up
 * the RecyclerView with a lazily built adapter and, only while that adapter is empty, asks the
 * presenter to load the section named by the argument ordinal. The presenter reports back through
 * showLoading, showSections and showDownloadError. Tapping a document row sends its display name
 * and a "Docs" path to the presenter's downloadAsset. View lookups go through a per-fragment
 * id-to-View cache, which onDestroyView clears after detaching the adapter.
 */
package es.velvevel.app.ui.home.documents;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.model.DocumentItem;
import es.velvevel.app.alerts.presenter.ExportView;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.alerts.presenter.sections.DocumentType;
import es.velvevel.app.alerts.presenter.sections.SectionsPresenter;
import es.velvevel.app.alerts.presenter.sections.SectionsView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DocumentsSectionFragment extends PresenterFragment implements SectionsView {
    /**
     * The adapter is built on the first getAdapter call and is held by the fragment, not the view.
     * It therefore survives an onDestroyView/onViewCreated cycle with its items, which is what
     * lets onViewCreated skip a second load.
     */
    private final Lazy adapterDelegate = LazyKt.lazy(new Function0<DocumentsAdapter>() {
        public final DocumentsAdapter invoke() {
            return new DocumentsAdapter(new Function1<DocumentItem.DocumentLink, Unit>() {
                public final Unit invoke(DocumentItem.DocumentLink it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // For example, a link named "guide" requests "Docs/guide.pdf" where the
                    // separator is '/'. The visible display name is passed separately for the
                    // error message.
                    DocumentsSectionFragment.this.presenterOf(DocumentsSectionFragment.this).downloadAsset(it.getDocumentDisplayName(), "Docs" + File.separatorChar + it.getDocumentName() + ".pdf");
                    return Unit.INSTANCE;
                }
            });
        }
    });
    /**
     * Requires arguments carrying ARG_SECTION_ID, as createSectionFragment sets. A missing key
     * reads as 0 and so picks the first constant, and an ordinal outside values() throws. The
     * value is computed once and reused.
     */
    private final Lazy sectionDelegate = LazyKt.lazy(new Function0<DocumentType>() {
        public final DocumentType invoke() {
            return DocumentType.values()[getArguments().getInt("ARG_SECTION_ID")];
        }
    });
    /**
     * This maps view id to View. It stays null until the first findCachedViewById call.
     */
    private HashMap viewCache;

    private final DocumentsAdapter getAdapter() {
        return (DocumentsAdapter) this.adapterDelegate.getValue();
    }

    private final DocumentType getSelectedSection() {
        return (DocumentType) this.sectionDelegate.getValue();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_documents_section;
    }

    @Override
    public void showLoading() {
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The divider height dimension is passed to ViewUtils.addBottomSpacing as the list's
        // spacing value.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.divider_height);
        ViewUtils.addBottomSpacing((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView), dimensionPixelSize);
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(getAdapter());
        // Only load the section the first time; the adapter keeps its items afterwards
        if (getAdapter().isEmpty()) {
            ((SectionsPresenter) getPresenter()).loadSection(getSelectedSection());
        }
    }

    @Override
    public void showDownloadError(CharSequence title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        // The document title is formatted into the error string resource before being shown as a
        // toast.
        String string = getString(R.string.error_loading_pdf, title.toString());
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.error\u2026ng_pdf, title.toString())");
        ResourceUtils.showToast(this, string, 0, 2, (Object) null);
    }

    @Override
    public void showSections(List<? extends DocumentItem> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // The items are appended to whatever the adapter already holds rather than replacing it.
        // Only after that is the empty view switched from loading to content.
        getAdapter().addAll((Collection<? extends DocumentItem>) list);
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }

    @Override
    public String getTitle() {
        String str;
        // Each known section maps to a fixed title, and any constant outside these three throws
        // NoWhenBranchMatchedException.
        DocumentType section = getSelectedSection();
        switch (section) {
            case DA_UPM:
                str = "Documentos DA-UPM";
                break;
            case UPM:
                str = "Documentos UPM";
                break;
            case NATIONAL:
                str = "Documentos Nacionales";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    @Override
    public ViewLifecycle createPresenter() {
        return buildPresenter();
    }

    // Resolves the presenter and its navigator from the injector and wires them to this view
    protected SectionsPresenter buildPresenter() {
        Object presenter = getKodein().Instance(new PresenterKey(), null);
        SectionsPresenter documentsSectionPresenter = (SectionsPresenter) presenter;
        documentsSectionPresenter.setView(this);
        // The navigator comes from a separate lookup keyed by ExportViewKey, not from the presenter's
        // own lookup.
        ExportView browserNavigator = (ExportView) getKodein().getKodein().Instance(new ExportViewKey(), null);
        documentsSectionPresenter.setNavigator(browserNavigator);
        // The same instance that received the view and navigator is returned as the fragment's
        // presenter, which getPresenter and presenterOf later read back.
        return (SectionsPresenter) presenter;
    }

    /**
     * This reads the presenter back through getPresenter, the same cast onViewCreated uses.
     * The adapter's click listener relies on it.
     */
    public static final SectionsPresenter presenterOf(DocumentsSectionFragment fragment) {
        return (SectionsPresenter) fragment.getPresenter();
    }

    @Override
    public void clearViewCache() {
        // The null check is needed because the cache is only created on the first lookup, so a
        // fragment whose views were never looked up has nothing to clear.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
        super.onDestroyView();
        // The cache is cleared after teardown so the next onViewCreated looks up views in the new
        // hierarchy instead of getting destroyed ones.
        clearViewCache();
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // On the first call for an id this misses, falls through to findViewById and stores the
        // result. Later calls return the stored View without searching the hierarchy.
        View cachedView = (View) this.viewCache.get(Integer.valueOf(id));
        if (cachedView == null) {
            View rootView = getView();
            // Before the view exists or after it is gone this returns null without caching
            // anything.
            if (rootView == null) {
                return null;
            }
            cachedView = rootView.findViewById(id);
            // A null result from findViewById is stored too, but a stored null reads as a miss, so
            // the next call searches again.
            this.viewCache.put(Integer.valueOf(id), cachedView);
        }
        return cachedView;
    }

    /**
     * The adapter holds two item kinds. Each kind's view type is its layout resource id, so the
     * same number chooses both the layout and the view holder.
     */
    private static final class DocumentsAdapter extends BaseListAdapter<DocumentItem> {
        public static final Companion Companion;
        private static int headerLayoutRes;
        private static int documentLayoutRes;
        private final Function1<DocumentItem.DocumentLink, Unit> listener;

        static {
            Companion = new Companion(null);
            headerLayoutRes = R.layout.list_item_header;
            documentLayoutRes = R.layout.list_item_document;
        }

        @Override
        protected int getLayoutRes(DocumentItem documentItem, int position) {
            Intrinsics.checkParameterIsNotNull(documentItem, "item");
            // A DocumentItem that is neither a section title nor a link throws instead of getting
            // a view type.
            if (documentItem instanceof DocumentItem.DocumentSectionTitle) {
                return Companion.getHeaderType();
            }
            if (documentItem instanceof DocumentItem.DocumentLink) {
                return Companion.getDocumentType();
            }
            throw new NoWhenBranchMatchedException();
        }

        @Override
        protected BaseViewHolder<? extends DocumentItem> createItemViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            // Every view type other than the header type becomes a DocumentViewHolder, which gets
            // the fragment's download listener.
            if (viewType == Companion.getHeaderType()) {
                HeaderViewHolder holder = new HeaderViewHolder(parent, viewType);
                return holder;
            }
            return new DocumentViewHolder(parent, viewType, this.listener);
        }

        public int indexOfItem(DocumentItem item) {
            return super.indexOf(item);
        }

        public int lastIndexOfItem(DocumentItem item) {
            return super.lastIndexOf(item);
        }

        @Override
        public final boolean contains(Object obj) {
            // The Object-typed List methods route DocumentItem arguments to the typed helpers.
            // Anything else is reported as absent, with false here and -1 for the index lookups.
            if (obj instanceof DocumentItem) {
                return containsItem((DocumentItem) obj);
            }
            return false;
        }

        @Override
        public final int indexOf(Object obj) {
            if (obj instanceof DocumentItem) {
                return indexOfItem((DocumentItem) obj);
            }
            return -1;
        }

        @Override
        public final int lastIndexOf(Object obj) {
            if (obj instanceof DocumentItem) {
                return lastIndexOfItem((DocumentItem) obj);
            }
            return -1;
        }

        public boolean containsItem(DocumentItem item) {
            return super.contains(item);
        }

        public DocumentsAdapter(Function1<? super DocumentItem.DocumentLink, Unit> listener) {
            super(null, 1, (DefaultConstructorMarker) null);
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.listener = (Function1<DocumentItem.DocumentLink, Unit>) listener;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * These return the layout ids that double as view types in getLayoutRes and
             * createItemViewHolder.
             */
            public final int getHeaderType() {
                return DocumentsAdapter.headerLayoutRes;
            }

            public final int getDocumentType() {
                return DocumentsAdapter.documentLayoutRes;
            }
        }
    }

    /**
     * The holder looks up headerView once, on first use of getText, and reuses it across binds.
     */
    private static final class HeaderViewHolder extends BaseViewHolder<DocumentItem.DocumentSectionTitle> {
        private final Lazy textDelegate = LazyKt.lazy(new Function0<TextView>() {
            public final TextView invoke() {
                View view = HeaderViewHolder.this.itemView.findViewById(R.id.headerView);
                Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
                return (TextView) view;
            }
        });

        @Override
        public void bind(DocumentItem.DocumentSectionTitle documentSectionTitle, int position) {
            Intrinsics.checkParameterIsNotNull(documentSectionTitle, "item");
            super.bind(documentSectionTitle, position);
            // The header row shows the section title of the bound item.
            getText().setText(documentSectionTitle.getSectionTitle());
        }

        public final TextView getText() {
            return (TextView) this.textDelegate.getValue();
        }

        public HeaderViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
            Intrinsics.checkParameterIsNotNull(parent, "parent");
        }
    }

    /**
     * Holders are recycled across positions, so the click handler, installed once in the
     * constructor, reads the current item at click time instead of capturing one.
     */
    private static final class DocumentViewHolder extends BaseViewHolder<DocumentItem.DocumentLink> {
        private final Function1<DocumentItem.DocumentLink, Unit> clickListener;
        private final Lazy documentNameDelegate = LazyKt.lazy(new Function0<TextView>() {
            public final TextView invoke() {
                View view = DocumentViewHolder.this.itemView.findViewById(R.id.documentName);
                Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
                return (TextView) view;
            }
        });

        @Override
        public void bind(DocumentItem.DocumentLink documentLink, int position) {
            Intrinsics.checkParameterIsNotNull(documentLink, "item");
            super.bind(documentLink, position);
            // The row shows the display name, while the download path is built from the separate
            // document name.
            getDocumentName().setText(documentLink.getDocumentDisplayName());
        }

        public final TextView getDocumentName() {
            return (TextView) this.documentNameDelegate.getValue();
        }

        public final Function1<DocumentItem.DocumentLink, Unit> getClickListener() {
            return this.clickListener;
        }

        public DocumentViewHolder(ViewGroup parent, int layoutResId, Function1<? super DocumentItem.DocumentLink, Unit> listener) {
            super(parent, layoutResId);
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.clickListener = (Function1<DocumentItem.DocumentLink, Unit>) listener;
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DocumentItem.DocumentLink item = getItem();
                    // A click that arrives while getItem returns null does nothing, and the
                    // listener is not called.
                    if (item != null) {
                        getClickListener().invoke(item);
                    }
                }
            });
        }
    }
}

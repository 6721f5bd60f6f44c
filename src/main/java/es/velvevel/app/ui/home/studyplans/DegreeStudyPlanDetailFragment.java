/*
 * Shows one degree study plan as a list of header rows and HTML text rows. The fragment reads the
 * degree id from its arguments and asks the injected item presenter to load it, and the presenter
 * answers through showItem with the plan. showItem stores the plan, sets the activity title and
 * installs a new adapter, which picks a header or text holder for each item. Links tapped in text
 * rows go to the presenter's loadUrl. Views are looked up through a cache that is cleared when the
 * view is destroyed.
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
import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.model.DegreeStudyPlan;
import es.velvevel.app.model.PlanItem;
import es.velvevel.app.mvp.BasePresenter;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.presenter.ItemPresenter;
import es.velvevel.app.presenter.ItemView;
import es.velvevel.app.di.PresenterFragment;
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DegreeStudyPlanDetailFragment extends PresenterFragment
        implements ItemView {

    /**
     * Binds a plan key item by putting its key text into the header view.
     */
    private static final class HeaderViewHolder extends BaseViewHolder<PlanItem.PlanKey> {
        /**
         * Looked up on first use, after the holder's item view exists, and reused by every later
         * bind of this holder.
         */
        private final Lazy<TextView> textDelegate = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public TextView invoke() {
                View findViewById = itemView.findViewById(R.id.headerView);
                return (TextView) findViewById;
            }
        });

        public HeaderViewHolder(ViewGroup parent, int itemViewType) {
            super(parent, itemViewType);
        }

        public final TextView getTextView() {
            return textDelegate.getValue();
        }

        @Override
        public void bind(PlanItem.PlanKey item, int position) {
            super.bind(item, position);
            getTextView().setText(item.getKey());
        }

    }

    /**
     * Binds a plan value by parsing its value as HTML and showing the result, with link taps sent
     * to the listener the adapter passes in.
     */
    static final class PlainTextViewHolder extends BaseViewHolder<PlanItem.PlanValue> {
        private final Lazy<HtmlParser> htmlParserDelegate;
        private final Lazy<TextView> studyNameDelegate;

        public PlainTextViewHolder(ViewGroup parent, int layoutResId, final Function1<? super String, Unit> linkListener) {
            super(parent, layoutResId);
            htmlParserDelegate = LazyKt.lazy(new Function0<HtmlParser>() {
                @Override
                public HtmlParser invoke() {
                    // The parser is resolved from the dependency container on first use and then
                    // kept for this holder.
                    return (HtmlParser) PlainTextViewHolder.this.getKodein().Instance(new HtmlParserToken(), null);
                }
            });
            studyNameDelegate = LazyKt.lazy(new Function0<TextView>() {
                @Override
                public TextView invoke() {
                    View findViewById = itemView.findViewById(R.id.plainText);
                    TextView textView = (TextView) findViewById;
                    // Links in the text are forwarded to the listener instead of opening directly
                    textView.setMovementMethod(new LinkClickMethod(linkListener));
                    return textView;
                }
            });
        }


        public final HtmlParser getHtmlParser() {
            return htmlParserDelegate.getValue();
        }

        public final TextView getStudyName() {
            return studyNameDelegate.getValue();
        }

        @Override
        public void bind(PlanItem.PlanValue planValue, int itemIdx) {
            super.bind(planValue, itemIdx);
            getStudyName().setText(getHtmlParser().parse(planValue.getValue()));
        }
    }

    /**
     * Maps each plan item to a row. An item's view type is the layout resource of its row, so the
     * same number chooses both the holder and its layout.
     */
    private static final class PlanDetailAdapter extends BaseListAdapter<PlanItem> {
        public static final Companion companion = new Companion();
        private static int headerLayout = R.layout.list_item_header;
        private static int plainTextLayout = R.layout.list_item_plain_text_row;
        private final Function1<String, Unit> linkListener;

        public static final class Companion {
            private Companion() {
            }

            public final int getHeaderType() {
                return PlanDetailAdapter.headerLayout;
            }

            public final int getPlainTextType() {
                return PlanDetailAdapter.plainTextLayout;
            }
        }

        @Override
        protected int getLayoutRes(PlanItem item, int position) {
            // Plan keys get the header layout and plan values the text row layout; any other
            // subtype throws NoWhenBranchMatchedException.
            if (item instanceof PlanItem.PlanKey) {
                return companion.getHeaderType();
            }
            if (item instanceof PlanItem.PlanValue) {
                return companion.getPlainTextType();
            }
            throw new NoWhenBranchMatchedException();
        }

        @SuppressWarnings("unchecked")
        public PlanDetailAdapter(List<? extends PlanItem> list, Function1<? super String, Unit> linkListener) {
            // toMutableList builds a new list, so the adapter works on a copy rather than on the
            // plan's own list.
            super(CollectionsKt.toMutableList(list));
            // The unchecked cast only narrows the parameter type; the same listener object is
            // stored.
            this.linkListener = (Function1<String, Unit>) linkListener;
        }


        @Override
        protected BaseViewHolder<? extends PlanItem> createItemViewHolder(ViewGroup parent, int viewType) {
            // Only the header layout gets a header holder. Every other view type becomes a text
            // holder, which takes the view type as its layout along with the link listener.
            if (viewType == companion.getHeaderType()) {
                return new HeaderViewHolder(parent, viewType);
            }
            return new PlainTextViewHolder(parent, viewType, linkListener);
        }
    }

    /**
     * Last plan shown, kept across view recreation so onViewCreated can redraw it without loading
     * again; it is null until the first showItem.
     */
    private DegreeStudyPlan data;

    @Override
    public void showLoading() {
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
    }

    @Override
    public void showItem(DegreeStudyPlan data) {
        this.data = data;
        // The activity title becomes the plan name, so this call needs the fragment to be attached
        // to an activity.
        getActivity().setTitle(data.getName());



        // Tapped link URLs are handed to the presenter's loadUrl.
        Function1<String, Unit> linkListener = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String url) {
                ((ItemPresenter) getPresenter()).loadUrl(url);
                return Unit.INSTANCE;
            }
        };
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);
        // A new adapter is built on every call and replaces any earlier one with the plan's
        // current content.
        recyclerView.setAdapter(new PlanDetailAdapter(data.getContent(), linkListener));
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }

    private final boolean hasTitle = true;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_degree_study_plan_detail;
    }

    /**
     * Reads the degree id from the arguments on first access, under the key set by
     * DegreeStudyPlanDetailArgs.newInstance, so the fragment must be created through that method.
     */
    private final Lazy<String> degreeIdDelegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            return getArguments().getString(DegreeStudyPlanDetailArgs.getArgKey());
        }
    });

    /**
     * Views by id for the current view hierarchy; the map is created on the first lookup.
     */
    private HashMap viewCache;

    private final String getDegreeId() {
        return degreeIdDelegate.getValue();
    }


    @Override
    public String getTitle() {
        return "Detalle de un plan de estudio de grado";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The divider height in pixels is used as the list's bottom spacing.
        int itemDividerHeight = getResources().getDimensionPixelSize(R.dimen.divider_height);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);
        ViewUtils.addBottomSpacing(recyclerView, itemDividerHeight);
        recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));




        // Reuse the plan already loaded when the view is recreated
        DegreeStudyPlan it = data;
        if (it != null) {
            showItem(it);
        } else {
            // First display: the presenter loads the plan for this degree id and answers through
            // showItem.
            ItemPresenter presenter = (ItemPresenter) getPresenter();
            String degreeId = getDegreeId();
            presenter.loadItem(degreeId);
        }
    }

    @Override
    public boolean hasTitle() {
        // Always returns true, since the field is fixed at true.
        return this.hasTitle;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns the presenter from injectPresenter, already bound to this view.
        return (BasePresenter) injectPresenter();
    }

    /** Resolves the presenter and wires it to this view and to the navigator. */
    protected ItemPresenter injectPresenter() {
        Object component = getKodein().Instance(new PlanDetailPresenterToken(), null);
        ItemPresenter presenter = (ItemPresenter) component;
        presenter.setView(this);
        // The navigator is resolved separately from the presenter and set on it before the
        // presenter is returned.
        presenter.setNavigator((BrowserNavigator) getKodein().getKodein().Instance(new LinkNavigatorToken(), null));
        // Returns the same object that was wired above.
        return (ItemPresenter) component;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // Both a miss and a cached null lead to a fresh lookup in the current root view.
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is gone, null is returned and nothing is cached.
            if (rootView != null) {
                view = rootView.findViewById(id);
                // The result is stored even when findViewById finds nothing; because a cached null
                // counts as a miss, it is looked up again next time.
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps later lookups from returning views of the old
        // hierarchy.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Empties the map but keeps it, so the next lookup refills it.
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}

/*
 * Lists a board's members in a RecyclerView, getting the rows from a JrMembersPresenter resolved
 * through Kodein and switching an EmptyView between loading and content. When the view is created
 * the list gets its spacing, layout manager and adapter, and a load is requested only if the
 * adapter is still empty; the presenter answers through showLoading and showItems. Every InfoItem
 * subtype maps to a layout resource id that is also the RecyclerView view type and decides which
 * holder binds the row. Views are found through findCachedViewById, whose map is cleared in
 * onDestroyView once the adapter has been detached.
 */
package es.velvevel.app.ui.home.juntas;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.model.InfoItem;
import es.velvevel.app.model.InfoItem.DescriptionItem;
import es.velvevel.app.model.InfoItem.MemberItem;
import es.velvevel.app.model.InfoItem.TitleItem;
import es.velvevel.app.mvp.BasePresenter;
import es.velvevel.app.alerts.presenter.module.members.JrMembersPresenter;
import es.velvevel.app.alerts.presenter.module.members.JrMembersView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows this board's member list as title, description and member rows. The adapter is a fragment
 * field and outlives the view, so loaded rows survive a view recreation. Only the cached view
 * lookups and the old list's hold on the adapter are reset, in onDestroyView.
 */
public final class JrMembersFragment extends PresenterFragment implements JrMembersView {
    /**
     * Created on first access and kept as long as the fragment lives, so each new view of the
     * fragment reuses this adapter together with its rows.
     */
    private final Lazy adapter = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new Adapter();
        }
    });
    /**
     * View id to view map for the current hierarchy; created by the first lookup and cleared when
     * the view is destroyed.
     */
    private HashMap viewCache;

    /**
     * Layout resource ids serve as the view types, so the same int identifies the row kind and the
     * layout the base inflates for it.
     */
    static final class Adapter extends BaseListAdapter<InfoItem> {
        /**
         * Single shared instance; the null marker argument only selects the public constructor.
         */
        public static final ViewTypes viewTypes = new ViewTypes(null);
        private static int headerLayout = R.layout.list_item_header;
        private static int plainTextLayout = R.layout.list_item_plain_text_row;
        private static int memberLayout = R.layout.list_item_da_upm_member;

        /**
         * Both createItemViewHolder and getLayoutRes compare against these values, which keeps
         * them in step as long as both use these calls.
         */
        public static final class ViewTypes {
            public final int headerType() {
                return Adapter.getHeaderLayout();
            }

            public final int plainTextType() {
                return Adapter.getPlainTextLayout();
            }

            public final int memberType() {
                return Adapter.getMemberLayout();
            }

            private ViewTypes() {
            }

            public ViewTypes(DefaultConstructorMarker marker) {
                this();
            }

        }
        public final static int getHeaderLayout() {
            return headerLayout;
        }

        public final static int getPlainTextLayout() {
            return plainTextLayout;
        }

        public final static int getMemberLayout() {
            return memberLayout;
        }

        @NotNull
        @Override
        protected BaseViewHolder<? extends InfoItem> createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
            BaseViewHolder holder;
            // Every view type that is neither the header nor the plain text layout produces a
            // MemberViewHolder, so a new row kind in getLayoutRes needs its own branch here or it
            // is built as a member row.
            if (viewType == Adapter.viewTypes.headerType()) {
                holder = (BaseViewHolder)(new HeaderViewHolder(parent, viewType));
            } else if (viewType == Adapter.viewTypes.plainTextType()) {
                holder = (BaseViewHolder)(new PlainTextViewHolder(parent, viewType));
            } else {
                holder = (BaseViewHolder)(new MemberViewHolder(parent, viewType));
            }

            return holder;
        }

        @Override
        protected int getLayoutRes(@NotNull InfoItem item, int position) {
            int viewType;
            // TitleItem maps to the header layout, DescriptionItem to the plain text layout and
            // MemberItem to the member layout; any other subtype throws
            // NoWhenBranchMatchedException when the list asks for its type.
            if (item instanceof TitleItem) {
                viewType = viewTypes.headerType();
            } else if (item instanceof DescriptionItem) {
                viewType = viewTypes.plainTextType();
            } else if (item instanceof MemberItem) {
                viewType = viewTypes.memberType();
            } else {
                throw new NoWhenBranchMatchedException();
            }

            return viewType;
        }

        public Adapter() {
            // The mask 1 tells the base constructor to use its default for the first parameter
            // instead of the null passed for the initial list.
            super((List)null, 1, (DefaultConstructorMarker)null);
        }

        /**
         * These typed helpers reach the base lookups; the Object overloads below check the type
         * before delegating, so for example lastIndexOf(42) returns -1 without reaching the base.
         */
        public boolean containsItem(InfoItem item) { return super.contains(item); }
        public int indexOfItem(InfoItem item) { return super.indexOf(item); }
        public int lastIndexOfItem(InfoItem item) { return super.lastIndexOf(item); }
        @Override public final boolean contains(Object item) {
          return item instanceof InfoItem ? containsItem((InfoItem) item) : false;
        }
        @Override public final int indexOf(Object item) {
          return item instanceof InfoItem ? indexOfItem((InfoItem) item) : -1;
        }
        @Override public final int lastIndexOf(Object item) {
          return item instanceof InfoItem ? lastIndexOfItem((InfoItem) item) : -1;
        }
    }

    private static final class HeaderViewHolder extends BaseViewHolder<TitleItem> {
        /**
         * Resolved on first access, which happens in the first bind; the lookup runs once per
         * holder and is reused on each rebind after recycling.
         */
        private final Lazy textView;

        public final TextView getTextView() {
            return (TextView)this.textView.getValue();
        }

        @Override
        public void bind(@NotNull TitleItem item, int position) {
            super.bind(item, position);
            this.getTextView().setText((CharSequence)item.getTitle());
        }

        public HeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
            super(parent, viewType);
            this.textView = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    View view = HeaderViewHolder.this.itemView.findViewById(R.id.headerView);
                    // Throws during the first bind when the inflated row lacks this id, rather
                    // than handing null to setText.
                    Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
                    return (TextView) view;
                }
            });
        }
    }

    private static final class PlainTextViewHolder extends BaseViewHolder<DescriptionItem> {
        /**
         * Plain text view filled with the DescriptionItem's description, found once on first bind.
         */
        private final Lazy studyNameView;

        public final TextView getStudyNameView() {
            return (TextView)this.studyNameView.getValue();
        }

        @Override
        public void bind(@NotNull DescriptionItem item, int position) {
            super.bind(item, position);
            this.getStudyNameView().setText((CharSequence)item.getDescription());
        }

        public PlainTextViewHolder(@NotNull ViewGroup parent, int viewType) {
            super(parent, viewType);
            this.studyNameView = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    View view = PlainTextViewHolder.this.itemView.findViewById(R.id.plainText);
                    Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
                    return (TextView) view;
                }
            });
        }
    }

    private static final class MemberViewHolder extends BaseViewHolder<MemberItem> {
        /**
         * Name and center views are found independently on first bind and then kept for the life
         * of this holder.
         */
        private final Lazy memberNameView;
        private final Lazy memberCenterView;

        public final TextView getMemberNameView() {
            return (TextView)this.memberNameView.getValue();
        }

        public final TextView getMemberCenterView() {
            return (TextView)this.memberCenterView.getValue();
        }

        @Override
        public void bind(@NotNull MemberItem item, int position) {
            super.bind(item, position);
            this.getMemberNameView().setText((CharSequence)item.getMemberName());
            this.getMemberCenterView().setText((CharSequence)item.getMemberCenter());
        }

        public MemberViewHolder(@NotNull ViewGroup parent, int viewType) {
            super(parent, viewType);
            this.memberNameView = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    View view = MemberViewHolder.this.itemView.findViewById(R.id.memberName);
                    Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
                    return (TextView) view;
                }
            });
            this.memberCenterView = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    View view = MemberViewHolder.this.itemView.findViewById(R.id.memberCenter);
                    Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
                    return (TextView) view;
                }
            });
        }
    }

    private Adapter getAdapter() {
        // The first call builds the adapter; any later call gets that same one back.
        return (JrMembersFragment.Adapter)this.adapter.getValue();
    }

    @Override
    public void showLoading() {
        ((EmptyView)this.findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Divider height converted to whole pixels for the screen density and passed to ViewUtils
        // as the list's bottom spacing.
        int dpToPx = this.getResources().getDimensionPixelSize(R.dimen.divider_height);
        ViewUtils.addBottomSpacing((RecyclerView)this.findCachedViewById(AppResources.ViewIds.recyclerView), dpToPx);
        ((RecyclerView)this.findCachedViewById(AppResources.ViewIds.recyclerView)).setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager((Context)this.getContext())));
        ((RecyclerView)this.findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter((JrMembersFragment.Adapter)this.getAdapter());
        // Requests members only while no rows are held: a recreated view reuses the retained rows
        // without asking again, whereas an earlier empty result triggers another request next
        // time.
        if (getAdapter().isEmpty()) {
            ((JrMembersPresenter)this.getPresenter()).loadMembers();
        }

    }

    @Override
    public void showItems(@NotNull List<? extends InfoItem> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Adds the rows after any already present instead of replacing them, then moves the
        // EmptyView from loading to content.
        getAdapter().addAll((Collection)list);
        ((EmptyView)this.findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }

    @Override
    public void clearViewCache() {
        // Nothing to clear when no lookup ever created the map.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    public BasePresenter providePresenter() {
        return (BasePresenter) this.createPresenter();
    }

    public JrMembersPresenter createPresenter() {
        // Takes the presenter from this fragment's Kodein by type with no tag and hands it this
        // fragment as the view to call back.
        JrMembersPresenter presenter = (JrMembersPresenter) this.getKodein().Instance(new TypeReference<JrMembersPresenter>(){}, null);
        presenter.setView((JrMembersView)this);
        return presenter;
    }

    @Override
    public View findCachedViewById(int id) {
        // Map created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view;
        // A null entry is treated as a miss, so an id absent from the layout is searched for on
        // every call.
        if ((view = (View)viewCache.get(id)) == null) {
            view = this.getView();
            // Without a current view nothing is stored, so the lookup is retried on a later call
            // once getView returns one.
            if(view == null){
                view = null;
            }else{
                view = view.findViewById(id);
                viewCache.put(id, view);
            }
        }

        return view;
    }

    /**
     * Removes the adapter from the list while the cached view still refers to the current
     * RecyclerView, so the retained adapter drops its tie to the destroyed list; clearing the
     * cache after super makes the next view start with fresh lookups.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView)this.findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Layout inflated for this fragment; the code expects it to hold the emptyView and
     * recyclerView ids used above.
     */
    @Override
    public int getLayoutResId() { return R.layout.fragment_da_upm_jr_members; }
    /**
     * Constant screen title, returned directly rather than from string resources.
     */
    @Override
    public String getTitle() {return "DA-UPM Junta de Representantes";}
}

/*
 * Lists team members in a RecyclerView and uses an EmptyView to show loading, error or content.
 * The presenter drives it through showLoading, showError and showMembers. The row adapter is
 * created lazily once per fragment and survives view recreation, so onViewCreated asks loadMembers
 * only when the adapter is empty. Tapping a row sends that member's name to the presenter's
 * openFile. clearSubscriptions detaches the adapter from the RecyclerView before the view cache is
 * emptied.
 */
package es.velvevel.app.ui.home.evaluation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.model.TeamMemberViewModel;
import es.velvevel.app.di.module.TeamRepository;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.di.module.TeamPresenter;
import es.velvevel.app.di.module.TeamView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;
import es.velvevel.app.widget.adapter.GridSpacingItemDecoration;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TeamFragment extends PresenterFragment implements TeamView
{
	/**
	 * Maps a view id to the view found under getView(); clearViewCache empties it when the layout
	 * is torn down.
	 */
	private HashMap viewCache;
	
	/**
	 * Lives as long as the fragment, so members added by showMembers remain when the view is
	 * rebuilt.
	 */
	private final Lazy adapter;
	
	public TeamFragment() {
		final class AdapterProvider extends Lambda implements Function0 {
			AdapterProvider() {
				super(0);
			}
			
			public final Adapter create() {
				final class MemberClickHandler extends Lambda implements Function1 {
					MemberClickHandler() {
						super(1);
					}
					
					@Override
					public Object invoke(Object o) {
						onMemberClicked((String) o);
						return Unit.INSTANCE;
					}
					
					public final void onMemberClicked(String it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						// The string comes from the row click and is the tapped member's name.
						TeamFragment.presenterOf(TeamFragment.this).openFile(it);
					}
				}
				return new Adapter(new MemberClickHandler());
			}
			
			@Override
			public Object invoke() {
				return create();
			}
		}
		adapter = LazyKt.lazy(new AdapterProvider());
	}
	
	public static final TeamPresenter presenterOf(TeamFragment fragment) {
		return (TeamPresenter) fragment.getPresenter();
	}
	
	private Adapter getAdapter() {
		return (Adapter) this.adapter.getValue();
	}
	
	@Override
	public void showLoading() {
		((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
	}

	@Override
	public void showError() {
		((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showEmptyRes(R.string.error_loading_team);
	}
	
	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Pixel size of content_padding, used as the spacing between rows.
		int dimensionPixelSize = getResources().getDimensionPixelSize(es.velvevel.app.R.dimen.content_padding);
		
		((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView))
				.addItemDecoration(new GridSpacingItemDecoration(dimensionPixelSize, 1));
		
		((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView))
				.setLayoutManager(new LinearLayoutManager(this.getContext()));
		
		((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView))
				.setAdapter((RecyclerView.Adapter) getAdapter());
		
		// A populated adapter means an earlier load already succeeded, so a rebuilt view shows
		// those rows without a new request.
		if (getAdapter().isEmpty()) {
			((TeamPresenter) getPresenter()).loadMembers();
		}
	}
	
	@Override
	public void showMembers(List<TeamMemberViewModel> list) {
		Intrinsics.checkParameterIsNotNull(list, "list");
		// addAll appends, so a second showMembers call adds its rows after the existing ones
		// instead of replacing them.
		getAdapter().addAll((Collection) list);
		((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
	}
	
	@Override
	public String getTitle() {
		return "Equipo DA-UPM";
	}
	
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
	 * The presenter comes from Kodein and gets its view and a TeamRepository, passed through
	 * setNavigator, before it is returned.
	 */
	protected TeamPresenter providePresenter() {
		Object presenter;
		Object result = presenter = getKodein().Instance(new TeamPresenterToken(), null);
		TeamPresenter teamPresenter = (TeamPresenter) presenter;
		teamPresenter.setView((TeamView) this);
		teamPresenter.setNavigator((TeamRepository) getKodein().getKodein().Instance(new TeamRepositoryToken(), null));
		return (TeamPresenter) result;
	}
	
	@Override
	public View findCachedViewById(int viewId) {
		// Returns null without caching when getView() is null; otherwise the first lookup for an
		// id stores the view for later calls.
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		
		View view = (View) viewCache.get(viewId);
		if (view == null) {
			View rootView = getView();
			if (rootView == null) {
				return null;
			}
			
			view = rootView.findViewById(viewId);
			viewCache.put(viewId, view);
		}
		
		return view;
	}
	
	@Override
	public void clearSubscriptions() {
		((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
		super.clearSubscriptions();
		clearViewCache();
	}
	
	@Override
	public Integer getTitleResId() {
		return R.string.da_upm_section_team;
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.fragment_da_upm_team;
	}
	
	/**
	 * Every row uses the same member layout, and each holder gets the click listener given to the
	 * constructor.
	 */
	private static final class Adapter extends BaseListAdapter<TeamMemberViewModel> {
		private final Function1<String, Unit> listener;
		
		/**
		 * containsMember, lastIndexOfMember and indexOfMember hand straight to the base list, and
		 * the typed overrides below call them.
		 */
		public boolean containsMember(TeamMemberViewModel teamMemberViewModel) {
			return super.contains(teamMemberViewModel);
		}
		
		public int lastIndexOfMember(TeamMemberViewModel teamMemberViewModel) {
			return super.lastIndexOf(teamMemberViewModel);
		}
		
		public int indexOfMember(TeamMemberViewModel teamMemberViewModel) {
			return super.indexOf(teamMemberViewModel);
		}
		
		
		protected MemberViewHolder createMemberViewHolder(ViewGroup parent, int type) {
			Intrinsics.checkParameterIsNotNull(parent, "parent");
			return new MemberViewHolder(parent, type, listener);
		}
		
		@Override
		protected int getLayoutRes(TeamMemberViewModel item, int position) {
			Intrinsics.checkParameterIsNotNull(item, "item");
			return es.velvevel.app.R.layout.list_item_da_upm_team_member;
		}
		
		@Override
		public final boolean contains(Object o) {
			// Objects of other types answer false or -1 without reaching the base list.
			return o instanceof TeamMemberViewModel ? containsMember((TeamMemberViewModel) o) : false;
		}
		
		@Override
		public BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
			return (BaseViewHolder) createMemberViewHolder(viewGroup, viewType);
		}
		
		@Override
		public final int indexOf(Object o) {
			return o instanceof TeamMemberViewModel ? indexOfMember((TeamMemberViewModel) o) : -1;
		}
		
		@Override
		public final int lastIndexOf(Object o) {
			return o instanceof TeamMemberViewModel ? lastIndexOfMember((TeamMemberViewModel) o) : -1;
		}
		
		public Adapter(Function1<? super String, Unit> listener) {
			super(null, 1, null);
			Intrinsics.checkParameterIsNotNull(listener, "listener");
			this.listener = (Function1<String, Unit>) listener;
		}
	}
	
	/**
	 * Finds its child views in itemView on first access and keeps them in Lazy fields; bind fills
	 * them for each item the holder is recycled to.
	 */
	private static final class MemberViewHolder extends BaseViewHolder<TeamMemberViewModel> {
		private final Lazy name;
		private final Lazy job;
		private final Lazy phones;
		private final Lazy email;
		private final Lazy image;
		
		public final TextView getName() {
			return (TextView) this.name.getValue();
		}
		
		public final TextView getJob() {
			return (TextView) this.job.getValue();
		}
		
		public final TextView getPhones() {
			return (TextView) this.phones.getValue();
		}
		
		public final TextView getEmail() {
			return (TextView) this.email.getValue();
		}
		
		public final ImageView getImage() {
			return (ImageView) this.image.getValue();
		}
		
		@Override
		public void bind(TeamMemberViewModel item, int position) {
			Intrinsics.checkParameterIsNotNull(item, "item");
			super.bind(item, position);
			// Looks the image up by name among the drawable resources.
			int imageResId = ResourceUtils.getResourceId(this.getContext(), item.getImageName(), "drawable");
			getImage().setImageResource(imageResId);
			getName().setText((CharSequence) item.getName());
			getJob().setText((CharSequence) item.getJob());
			// A blank phone, empty or whitespace only like "  ", hides the field. Since holders
			// are recycled, the show call is needed to undo a hide left by an earlier item.
			if (!StringsKt.isBlank((CharSequence) item.getPhone())) {
				ViewUtils.show((View) getPhones());
				getPhones().setText((CharSequence) item.getPhone());
			} else {
				ViewUtils.hide((View) getPhones());
			}
			
			getEmail().setText((CharSequence) item.getEmail());
		}
		
		public MemberViewHolder(ViewGroup parent, int type, final Function1<? super String, Unit> listener) {
			super(parent, type);
			Intrinsics.checkParameterIsNotNull(parent, "parent");
			Intrinsics.checkParameterIsNotNull(listener, "listener");
			
			final class NameViewLookup extends Lambda implements Function0 {
				NameViewLookup() {
					super(0);
				}
				
				public final TextView find() {
					View view = MemberViewHolder.this.itemView.findViewById(es.velvevel.app.R.id.memberName);
					// Throws when the row layout lacks this id, rather than failing later on a
					// null.
					Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
					return (TextView) view;
				}
				
				@Override
				public Object invoke() {
					return find();
				}
			}
			name = LazyKt.lazy(new NameViewLookup());
			
			final class JobViewLookup extends Lambda implements Function0 {
				JobViewLookup() {
					super(0);
				}
				
				public final TextView find() {
					View view = MemberViewHolder.this.itemView.findViewById(es.velvevel.app.R.id.memberJob);
					Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
					return (TextView) view;
				}
				
				@Override
				public Object invoke() {
					return find();
				}
			}
			job = LazyKt.lazy(new JobViewLookup());
			final class PhonesViewLookup extends Lambda implements Function0 {
				PhonesViewLookup() {
					super(0);
				}
				
				public final TextView find() {
					View view = MemberViewHolder.this.itemView.findViewById(es.velvevel.app.R.id.memberPhones);
					Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
					return (TextView) view;
				}
				
				@Override
				public Object invoke() {
					return find();
				}
			}
			phones = LazyKt.lazy(new PhonesViewLookup());
			final class EmailViewLookup extends Lambda implements Function0 {
				EmailViewLookup() {
					super(0);
				}
				
				public final TextView find() {
					View view = MemberViewHolder.this.itemView.findViewById(es.velvevel.app.R.id.memberEmail);
					Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
					return (TextView) view;
				}
				
				@Override
				public Object invoke() {
					return find();
				}
			}
			email = LazyKt.lazy(new EmailViewLookup());
			
			final class ImageViewLookup extends Lambda implements Function0 {
				ImageViewLookup() {
					super(0);
				}
				
				public final ImageView find() {
					View view = MemberViewHolder.this.itemView.findViewById(es.velvevel.app.R.id.memberImage);
					Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(id)");
					return (ImageView) view;
				}
				
				@Override
				public Object invoke() {
					return find();
				}
			}
			image = LazyKt.lazy(new ImageViewLookup());
			// The item is read at click time so a recycled holder reports its current member; an
			// unbound holder, whose item is null, ignores the click.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View it) {
					TeamMemberViewModel member = MemberViewHolder.this.getItem();
					if (member != null) {
						listener.invoke(member.getName());
					}
					
				}
			});
		}
	}
}

/*
 * Shows one team member's details. The member name comes from the fragment arguments written by
 * MemberDetailFactory, and onViewCreated passes it to the presenter's loadMember. The presenter is
 * built through Kodein and given this fragment as its view. showLoading, showError and showMember
 * then switch the shared EmptyView between loading, an error message and the filled content. Views
 * are reached through an id-keyed cache that is cleared in onDestroyView, so lookups after a view
 * is recreated hit the new hierarchy.
 */
package es.velvevel.app.ui.home.evaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.model.TeamMember;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.di.module.TeamMemberDetailPresenter;
import es.velvevel.app.di.module.TeamMemberDetailView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TeamMemberDetailFragment extends PresenterFragment implements TeamMemberDetailView {
    /**
     * Returned by hasTitle, so this screen always reports that it has a title.
     */
    private final boolean keepState = true;
    /**
     * Lazy so the arguments are read on first use; at field initialisation setArguments has not
     * been called yet, because newInstance sets them only after the constructor runs.
     */
    private final Lazy nameDelegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            // Depends on the fragment being created through MemberDetailFactory.newInstance;
            // otherwise no arguments Bundle holds the key.
            return getArguments().getString(MemberDetailFactory.getArgKey());
        }
    });
    /**
     * Maps view ids to found views; it is created on the first lookup, so it stays null until
     * then.
     */
    private HashMap viewCache;

    private final String getName() {
        return (String) this.nameDelegate.getValue();
    }

    @Override
    public void showLoading() {
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
    }

    @Override
    public void showError() {
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showEmptyRes(R.string.error_loading_team_member);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TeamMemberDetailPresenter presenter = (TeamMemberDetailPresenter) getPresenter();
        String name = getName();
        // Fails fast with an exception when the argument held no name, so loadMember never
        // receives null.
        Intrinsics.checkExpressionValueIsNotNull(name, "name");
        presenter.loadMember(name);
    }

    @Override
    public void showMember(TeamMember member) {
        Intrinsics.checkParameterIsNotNull(member, "member");
        getActivity().setTitle((CharSequence) member.getName());
        // The drawable is found by its resource name at run time, not through a compile-time R
        // constant.
        int imageResId = ResourceUtils.getResourceId(getContext(), member.getImageName(), "drawable");
        ((ImageView) findCachedViewById(AppResources.ViewIds.memberImage)).setImageResource(imageResId);
        ((TextView) findCachedViewById(AppResources.ViewIds.memberName)).setText((CharSequence) member.getName());
        ((TextView) findCachedViewById(AppResources.ViewIds.memberJob)).setText((CharSequence) member.getJob());
        ((TextView) findCachedViewById(AppResources.ViewIds.memberEmail)).setText((CharSequence) member.getEmail());
        ((TextView) findCachedViewById(AppResources.ViewIds.memberDescription)).setText((CharSequence) member.getDescription());
        // isBlank is true for an empty or whitespace-only phone such as "  ", and in that case the
        // row is hidden instead of showing an empty line.
        if (!StringsKt.isBlank((CharSequence) member.getPhone())) {
            ((TextView) findCachedViewById(AppResources.ViewIds.memberPhones)).setText((CharSequence) member.getPhone());
        } else {
            ViewUtils.hide((TextView) findCachedViewById(AppResources.ViewIds.memberPhones));
        }
        ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
    }

    protected TeamMemberDetailPresenter buildPresenter() {
        TeamMemberDetailPresenter presenter = (TeamMemberDetailPresenter) getKodein().Instance(new TeamMemberPresenterProvider(), null);
        // The view is attached before the presenter is returned, so it can call back into this
        // fragment.
        presenter.setView(this);
        return presenter;
    }

    @Override
    public String getTitle() {
        return "Detalle Miembro Equipo Delegación Norte";
    }

    @Override
    public boolean hasTitle() {
        return keepState;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_da_upm_team_member_detail;
    }

    // Looks up views of the fragment's root view once and caches them by id
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // An id that is not yet cached, or whose lookup returned null, is looked up again on each
        // call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is destroyed, the result is null and nothing is
            // cached, so a later call can still find the view.
            if (rootView == null) {
                view = null;
            } else {
                view = rootView.findViewById(id);
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the old view hierarchy; a recreated view would otherwise get stale
        // views from the cache.
        clearViewCache();
    }

    @Override
    public ViewLifecycle createPresenter() {
        return buildPresenter();
    }

    @Override
    public void clearViewCache() {
        // Null check is needed because the cache exists only after the first lookup.
        if (viewCache != null) {
            viewCache.clear();
        }

    }

}

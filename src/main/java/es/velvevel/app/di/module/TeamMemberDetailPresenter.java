package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.TeamMember;
import es.velvevel.app.mvp.BasePresenter;

import rx.functions.Action1;

public final class TeamMemberDetailPresenter extends BasePresenter<TeamMemberDetailView> {
    private final AppResources resources;

    public TeamMemberDetailPresenter(AppResources resources) {
        this.resources = resources;
    }

    /**
     * Hands the loaded member to the view; call casts the untyped emission to TeamMember.
     */
    final class MemberLoadedAction implements Action1 {

        public final void onMember(TeamMember it) {
            TeamMemberDetailView view = TeamMemberDetailPresenter.this.getView();
            view.showMember(it);
        }

        @Override
        public void call(Object obj) {
            onMember((TeamMember) obj);
        }
    }

    /**
     * The loading state is shown before the request starts; a failure, such as an unknown name,
     * ends it with the view's error. The subscription is tracked by the presenter.
     */
    public final void loadMember(String name) {
        getView().showLoading();
        trackSubscription(applyAsync(this.resources.getTeamMember(name)).subscribe((Action1)
                new TeamMemberDetailPresenter.MemberLoadedAction(), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable it) {
                        getView().showError();
                    }
                }));
    }
}

package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.TeamMemberViewModel;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class TeamPresenter extends NavigationPresenter<TeamView, TeamRepository> {
    private final AppResources resources;

    public TeamPresenter(AppResources resources) {
        this.resources = resources;
    }

    /**
     * Passes the mapped view models straight to the view.
     */
    final class MembersLoadedAction implements Action1 {

        public final void onMembers(List<TeamMemberViewModel> it) {
            TeamView view = TeamPresenter.this.getView();
            view.showMembers(it);
        }

        @Override
        public void call(Object obj) {
            onMembers((List) obj);
        }
    }

    /**
     * Goes only to the navigator; the view is not touched.
     */
    public final void openFile(String name) {
        getNavigator().openFile(name);
    }

    public final void loadMembers() {
        getView().showLoading();
        // Fetching and mapping both run on the io scheduler because observeOn comes after map.
        // Only delivery moves to the UI scheduler, so the view is updated there. A failure ends
        // the loading state with the view's error.
        trackSubscription(
                this.resources.getTeamMembers().subscribeOn(Schedulers.io()).map((Func1) TeamMemberItemMapper.INSTANCE).observeOn(getUiScheduler()).subscribe((Action1)
                                                                                                                                         new TeamPresenter.MembersLoadedAction(), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable it) {
                        getView().showError();
                    }
                }));
    }
}

package es.velvevel.app.alerts.presenter.module.members;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.InfoItem;
import es.velvevel.app.mvp.BasePresenter;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class JdMembersPresenter extends BasePresenter<JdMembersView> {
    private final AppResources resources;

    public JdMembersPresenter(AppResources resources) {
        this.resources = resources;
    }

    /**
     * Hands the flattened item list to the view.
     */
    final class ItemsLoadedAction implements Action1 {

        public final void onItems(List<? extends InfoItem> it) {
            JdMembersView view = JdMembersPresenter.this.getView();
            view.showItems(it);
        }

        @Override
        public void call(Object obj) {
            onItems((List) obj);
        }
    }

    /**
     * The loading state is shown first, then the JD members are fetched and flattened.
     */
    public final void loadMembers() {
        getView().showLoading();
        // Fetching and JdMemberItemMapper both run on io, so flattening stays off the UI thread.
        // Only the result comes back on the UI scheduler.
        trackSubscription(
                this.resources.getJdMembers().subscribeOn(Schedulers.io()).map((Func1) JdMemberItemMapper.INSTANCE).observeOn(getUiScheduler()).subscribe((Action1)
                                                                                                                                        new JdMembersPresenter.ItemsLoadedAction()));
    }
}

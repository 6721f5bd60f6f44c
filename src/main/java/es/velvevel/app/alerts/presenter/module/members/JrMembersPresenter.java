package es.velvevel.app.alerts.presenter.module.members;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.InfoItem;
import es.velvevel.app.mvp.BasePresenter;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class JrMembersPresenter extends BasePresenter<JrMembersView> {
    private final AppResources resources;

    public JrMembersPresenter(AppResources resources) {
        this.resources = resources;
    }

    /**
     * Hands the flattened item list to the view.
     */
    final class ItemsLoadedAction implements Action1 {

        public final void onItems(List<? extends InfoItem> it) {
            JrMembersView view = JrMembersPresenter.this.getView();
            view.showItems(it);
        }

        @Override
        public void call(Object obj) {
            onItems((List) obj);
        }
    }

    /**
     * The loading state is shown first, then the JR members are fetched and flattened.
     */
    public final void loadMembers() {
        getView().showLoading();
        // Fetching and JrMemberItemMapper both run on io. Only the result is delivered on the UI
        // scheduler, where the view is updated.
        trackSubscription(
                this.resources.getJrMembers().subscribeOn(Schedulers.io()).map((Func1) JrMemberItemMapper.INSTANCE).observeOn(getUiScheduler()).subscribe((Action1)
                                                                                                                                      new JrMembersPresenter.ItemsLoadedAction()));
    }
}

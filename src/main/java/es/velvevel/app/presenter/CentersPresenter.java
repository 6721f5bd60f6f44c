/*
 * Drives the school list screen: it fetches schools from AppResources, turns them into view models
 * and hands them to CentersView. It also routes map requests through the SchoolsSource navigator,
 * either for one school's id or with no id.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.SchoolViewModel;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.Schedulers;

public final class CentersPresenter extends NavigationPresenter<CentersView, SchoolsSource> {
    private final AppResources resources;

    public final void openMapForSchool(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.getNavigator().showMapView(id);
    }

    public final void loadSchools() {
        this.getView().showLoading();
        // Steps run in this order: the fetch subscribes on the io scheduler, and the mapper
        // converts on that thread. observeOn then moves delivery to the UI scheduler, so
        // showSchools runs there, and the subscription is handed to addSubscription.
        this.addSubscription(this.resources.getSchools().subscribeOn(Schedulers.io()).map((rx.functions.Func1) SchoolsPresenterMapper.INSTANCE).observeOn(this.getUiScheduler()).subscribe((rx.functions.Action1) (new rx.functions.Action1() {
            @Override
            public void call(Object schools) {
                this.onSchools((List) schools);
            }

            public final void onSchools(List<SchoolViewModel> it) {
                CentersView view = CentersPresenter.this.getView();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                view.showSchools(it);
            }
        })));
    }

    public final void openMapView() {
        // Mask 1 sets bit 0, so MapRouterDefaults replaces the id with its default null and the
        // navigator receives showMapView(null).
        SchoolsSource.MapRouterDefaults.showMapView(this.getNavigator(), (String) null, 1, (Object) null);
    }

    public CentersPresenter(AppResources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }
}

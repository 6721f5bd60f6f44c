/*
 * Fetches center delegations from AppResources after showing progress, and passes them to
 * MarkersView. The work runs through applyAsync and the subscription goes to trackSubscription;
 * only a success callback is supplied.
 */
package es.velvevel.app.di.module;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.CenterDelegation;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.List;

import rx.functions.Action1;

public final class MarkersPresenter extends NavigationPresenter<MarkersView, BrowserNavigator> {
    private final AppResources resources;

    public MarkersPresenter(AppResources resources) {
        super();
        this.resources = resources;
    }

    public final void loadMarkers() {
        getView().showProgress();
        trackSubscription(applyAsync(this.resources.getCenterDelegations()).subscribe(new Action1() {
            @Override
            public final void call(Object obj) {
                MarkersView view = getView();
                view.showMarkers((List<CenterDelegation>) obj);
            }
        }));
    }
}

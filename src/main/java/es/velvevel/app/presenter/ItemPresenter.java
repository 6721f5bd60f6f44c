/*
 * Loads one degree study by id and shows it in an ItemView as a DegreeStudyPlan. The plan keeps
 * the study name and its content flattened into key and value rows. loadItem shows the loading
 * state, fetches and maps on the IO scheduler, and delivers the plan on the UI scheduler. The
 * subscription is passed to trackSubscription.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.DegreeStudy;
import es.velvevel.app.model.DegreeStudyDetail;
import es.velvevel.app.model.DegreeStudyPlan;
import es.velvevel.app.model.PlanItem;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class ItemPresenter extends NavigationPresenter<ItemView, BrowserNavigator> {

    private final AppResources resources;

    public ItemPresenter(AppResources resources) {
        super();
        this.resources = resources;
    }

    public final void loadItem(String id) {
        // Loading is shown before the asynchronous fetch for this id starts.
        getView().showLoading();
        // The fetch and mapItem run on the IO scheduler; showItem is called on the UI scheduler.
        trackSubscription(this.resources.getDegreeStudy(id)
                .subscribeOn(Schedulers.io())
                .map(ItemMapper.INSTANCE)
                .observeOn(getUiScheduler())
                .subscribe(new Action1<DegreeStudyPlan>() {
                    @Override
                    public final void call(DegreeStudyPlan degreeStudyPlan) {
                        ItemView view = ItemPresenter.this.getView();
                        view.showItem(degreeStudyPlan);
                    }
                }));
    }

    /* Flattens the study content into alternating key and value items. */
    static final class ItemMapper<T, R> implements Func1 {
        /**
         * Holds no state, so one shared instance is used for every id.
         */
        public static final ItemMapper INSTANCE = new ItemMapper();

        @Override
        public Object call(Object obj) {
            // Expects a single DegreeStudy, not a list; any other emission fails the cast.
            return mapItem((DegreeStudy) obj);
        }

        /**
         * Each detail adds a key row and then a value row, in content order. Details (Duration, 4)
         * and (Credits, 240) give [key Duration, value 4, key Credits, value 240]; empty content
         * gives a plan with no rows.
         */
        public final DegreeStudyPlan mapItem(DegreeStudy degreeStudy) {
            String name = degreeStudy.getName();
            List<PlanItem> planItems = new ArrayList<>();
            for (DegreeStudyDetail degreeStudyDetail : degreeStudy.getContent()) {
                List<PlanItem> items = new ArrayList<>(degreeStudy.getContent().size() + 1);
                items.add(new PlanItem.PlanKey(degreeStudyDetail.getKey()));
                items.add(new PlanItem.PlanValue(degreeStudyDetail.getValue()));
                CollectionsKt.addAll(planItems, items);
            }
            return new DegreeStudyPlan(name, planItems);
        }
    }
}

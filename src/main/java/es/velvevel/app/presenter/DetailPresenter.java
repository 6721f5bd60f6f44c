/*
 * Loads degree-study sections from AppResources, flattens them into ResourceItem rows and hands
 * them to a DetailListView; openDetail sends a chosen id to the DetailView navigator instead.
 * loadDetailList shows the loading state first, fetches and maps on the IO scheduler, then
 * delivers the list on the UI scheduler. The mapping is a stateless shared mapper.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.DegreeStudiesSection;
import es.velvevel.app.model.DegreeStudy;
import es.velvevel.app.model.ResourceItem;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class DetailPresenter extends NavigationPresenter<DetailListView, DetailView> {

    private final AppResources resources;

    public DetailPresenter(AppResources resources) {
        super();
        this.resources = resources;
    }

    public final void openDetail(String id) {
        getNavigator().showDetail(id);
    }

    public final void loadDetailList() {
        // Shown synchronously, so the loading state is on screen before the asynchronous fetch can
        // emit.
        getView().showLoading();
        // Fetch and mapping run on the IO scheduler, and only the view call moves to the UI
        // scheduler; the subscription goes to trackSubscription.
        trackSubscription(resources.getDegreeStudies()
                .subscribeOn(Schedulers.io())
                .map(DetailMapper.INSTANCE)
                .observeOn(getUiScheduler())
                .subscribe(new Action1<List<? extends ResourceItem>>() {
                    @Override
                    public final void call(List<? extends ResourceItem> list) {
                        DetailListView view = DetailPresenter.this.getView();
                        view.showDetails(list);
                    }
                }));
    }

    /* Turns every section into a name item followed by one entry per degree study. */
    static final class DetailMapper<T, R> implements Func1 {
        /**
         * Holds no state, so one instance serves every subscription.
         */
        public static final DetailMapper INSTANCE = new DetailMapper();

        @Override
        public Object call(Object obj) {
            // Raw Func1 bridge; a non-list emission fails here with ClassCastException.
            return mapDetails((List) obj);
        }

        /**
         * Order is kept. Sections A with studies s1, s2 and B with none give [name A, entry s1,
         * entry s2, name B], and an empty input gives an empty list.
         */
        public final List<ResourceItem> mapDetails(List<DegreeStudiesSection> list) {
            List<ResourceItem> result = new ArrayList<>();
            for (DegreeStudiesSection section : list) {
                List<ResourceItem> items = new ArrayList<>(section.getStudies().size() + 1);
                items.add(new ResourceItem.ResourceName(section.getTitle()));
                Iterable<DegreeStudy> studies = section.getStudies();
                // collectionSizeOrDefault uses the real size for a Collection and 10 otherwise; it
                // only sizes the buffer.
                List<ResourceItem> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(studies, 10));
                for (DegreeStudy degreeStudy : studies) {
                    entries.add(new ResourceItem.ResourceEntry(degreeStudy.getId(), degreeStudy.getName()));
                }
                CollectionsKt.addAll(items, entries);
                CollectionsKt.addAll(result, items);
            }
            return result;
        }
    }
}

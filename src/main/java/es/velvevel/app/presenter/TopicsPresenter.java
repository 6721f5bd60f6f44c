/*
 * Loads school associations from AppResources and shows them in a TopicsView as one flat Item
 * list. loadTopics shows the loading state, then fetches and maps on the IO scheduler. It delivers
 * the list on the UI scheduler and passes the subscription to trackSubscription. The mapping is
 * done by a stateless shared mapper.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.Association;
import es.velvevel.app.model.Item;
import es.velvevel.app.model.SchoolAssociations;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class TopicsPresenter extends NavigationPresenter<TopicsView, BrowserNavigator> {

    private final AppResources resources;

    public TopicsPresenter(AppResources resources) {
        super();
        this.resources = resources;
    }

    public final void loadTopics() {
        // Loading is shown before the asynchronous fetch starts.
        getView().showLoading();
        // Only showTopics runs on the UI scheduler; the fetch and the mapping stay on the IO
        // scheduler.
        trackSubscription(resources.getAssociations()
                .subscribeOn(Schedulers.io())
                .map(TopicsMapper.INSTANCE)
                .observeOn(getUiScheduler())
                .subscribe(new Action1<List<? extends Item>>() {
                    @Override
                    public final void call(List<? extends Item> list) {
                        TopicsView view = TopicsPresenter.this.getView();
                        view.showTopics(list);
                    }
                }));
    }

    /* Turns every school into a title item followed by one detail item per association. */
    static final class TopicsMapper<T, R> implements Func1 {
        /**
         * Holds no state, so one instance is shared by every load.
         */
        public static final TopicsMapper INSTANCE = new TopicsMapper();

        @Override
        public Object call(Object obj) {
            // The emission must be a list of SchoolAssociations, or the cast and iteration throw
            // ClassCastException.
            return mapTopics((List) obj);
        }

        /**
         * Example: school S with associations a1 and a2 gives [title S, detail a1, detail a2], and
         * a school with no associations gives only its title row. Schools and associations keep
         * their order.
         */
        public final List<Item> mapTopics(List<SchoolAssociations> list) {
            List<Item> result = new ArrayList<>();
            for (SchoolAssociations school : list) {
                List<Item> items = new ArrayList<>(school.getAssociations().size() + 1);
                items.add(new Item.TitleItem(school.getSchoolName()));
                Iterable<Association> associations = school.getAssociations();
                // Capacity hint only: the real size for a Collection, otherwise 10.
                List<Item> details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(associations, 10));
                for (Association association : associations) {
                    details.add(new Item.DetailItem(association.getName(), association.getDescription(), null, false, 12, null));
                }
                CollectionsKt.addAll(items, details);
                CollectionsKt.addAll(result, items);
            }
            return result;
        }
    }
}

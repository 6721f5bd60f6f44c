/*
 * Loads master-study sections from AppResources and shows them in a GroupsView as one flat
 * LinkItem list. loadGroups shows the loading state, then fetches and maps on the IO scheduler and
 * delivers the result on the UI scheduler. The subscription is passed to trackSubscription. The
 * mapping is done by a stateless shared mapper.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.LinkItem;
import es.velvevel.app.model.MasterStudiesSection;
import es.velvevel.app.model.MasterStudy;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class GroupsPresenter extends NavigationPresenter<GroupsView, BrowserNavigator> {

    private final AppResources resources;

    public GroupsPresenter(AppResources resources) {
        super();
        this.resources = resources;
    }

    public final void loadGroups() {
        // Called before subscribing, so loading is visible before any result arrives.
        getView().showLoading();
        // Only the showGroups call runs on the UI scheduler; the fetch and the mapping stay on the
        // IO scheduler.
        trackSubscription(resources.getMasters()
                .subscribeOn(Schedulers.io())
                .map(GroupsMapper.INSTANCE)
                .observeOn(getUiScheduler())
                .subscribe(new Action1<List<? extends LinkItem>>() {
                    @Override
                    public final void call(List<? extends LinkItem> list) {
                        GroupsView view = GroupsPresenter.this.getView();
                        view.showGroups(list);
                    }
                }));
    }

    /* Turns every section into a name item followed by one link item per master study. */
    static final class GroupsMapper<T, R> implements Func1 {
        /**
         * Stateless, so one instance is shared by every load.
         */
        public static final GroupsMapper INSTANCE = new GroupsMapper();

        @Override
        public Object call(Object obj) {
            // The emitted value must be a list of MasterStudiesSection, or the cast and iteration
            // throw ClassCastException.
            return mapGroups((List) obj);
        }

        /**
         * Example: section X with masters m1 and m2 gives [name X, link(m1 name, m1 url), link(m2
         * name, m2 url)]. A section with no masters still gives its title row.
         */
        public final List<LinkItem> mapGroups(List<MasterStudiesSection> list) {
            List<LinkItem> result = new ArrayList<>();
            for (MasterStudiesSection section : list) {
                List<LinkItem> items = new ArrayList<>(section.getMasters().size() + 1);
                items.add(new LinkItem.NameOnlyItem(section.getTitle()));
                Iterable<MasterStudy> masters = section.getMasters();
                // Capacity hint only: the real size for a Collection, otherwise 10.
                List<LinkItem> links = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(masters, 10));
                for (MasterStudy masterStudy : masters) {
                    links.add(new LinkItem.NamedLinkItem(masterStudy.getName(), masterStudy.getUrl()));
                }
                CollectionsKt.addAll(items, links);
                CollectionsKt.addAll(result, items);
            }
            return result;
        }
    }
}

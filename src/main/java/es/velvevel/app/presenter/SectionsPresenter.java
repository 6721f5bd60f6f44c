/*
 * Loads library sections from AppResources and shows them in a SectionsView as one flat
 * ContentItem list. loadSections shows the loading state, fetches and maps on the IO scheduler,
 * and delivers the list on the UI scheduler. The subscription is passed to trackSubscription. The
 * mapper handles two Section kinds and rejects any other kind.
 */
package es.velvevel.app.presenter;

import es.velvevel.app.data.AppResources;
import es.velvevel.app.model.ContentItem;
import es.velvevel.app.model.Library;
import es.velvevel.app.model.Section.LibrariesSection;
import es.velvevel.app.model.Section;
import es.velvevel.app.model.Section.TextSection;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class SectionsPresenter extends NavigationPresenter<SectionsView, BrowserNavigator> {

    private final AppResources resources;

    public SectionsPresenter(AppResources resources) {
        super();
        this.resources = resources;
    }

    public final void loadSections() {
        // Shown synchronously, before the fetch begins.
        getView().showLoading();
        // The view is touched only on the UI scheduler; loading and mapping stay on the IO
        // scheduler.
        trackSubscription(resources.getLibraries()
                .subscribeOn(Schedulers.io())
                .map(SectionsMapper.INSTANCE)
                .observeOn(getUiScheduler())
                .subscribe(new Action1<List<? extends ContentItem>>() {
                    @Override
                    public final void call(List<? extends ContentItem> list) {
                        SectionsView view = SectionsPresenter.this.getView();
                        view.showSections(list);
                    }
                }));
    }

    /* Turns every section into a header followed by its text or one detail item per library. */
    static final class SectionsMapper<T, R> implements Func1 {
        /**
         * Stateless, so one shared instance serves every load.
         */
        public static final SectionsMapper INSTANCE = new SectionsMapper();

        @Override
        public Object call(Object obj) {
            // The emission must be a list of Section, or the cast and loop throw
            // ClassCastException.
            return mapSections((List) obj);
        }

        /**
         * Sections keep their order. A text section T and a libraries section L with libraries a
         * and b give [header T, text of T, header L, detail a, detail b].
         */
        public final List<ContentItem> mapSections(List<? extends Section> list) {
            List<ContentItem> result = new ArrayList<>();
            for (Section section : list) {
                List<ContentItem> items;
                if (section instanceof TextSection) {
                    // A text section always yields exactly two rows, and this list is only read,
                    // never appended to.
                    items = CollectionsKt.listOf(new ContentItem[]{new ContentItem.HeaderItem(section.getTitle()), new ContentItem.TextItem(((TextSection) section).getDescription())});
                } else if (section instanceof LibrariesSection) {
                    // This list must be mutable because the library detail rows are appended to it
                    // below.
                    items = CollectionsKt.mutableListOf(new ContentItem[]{new ContentItem.HeaderItem(section.getTitle())});
                    Iterable<Library> libraries = ((LibrariesSection) section).getLibraries();
                    // Capacity hint only: the collection size, or 10 for a non-Collection
                    // iterable.
                    List<ContentItem> details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(libraries, 10));
                    for (Library library : libraries) {
                        details.add(new ContentItem.DetailItem(library.getName(), library.getDescription(), null, false, 12, null));
                    }
                    items.addAll(details);
                } else {
                    // Thrown for any Section that is neither a TextSection nor a LibrariesSection,
                    // which fails the whole emission.
                    throw new NoWhenBranchMatchedException();
                }
                CollectionsKt.addAll(result, items);
            }
            return result;
        }
    }
}

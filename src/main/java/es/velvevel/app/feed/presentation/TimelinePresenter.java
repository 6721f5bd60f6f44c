/*
 * Drives the timeline screen. loadTimeline fetches a page through TimelineUseCase, maps it to view
 * models and reports success or failure to the view together with the same Padding, so the view
 * knows which page the result belongs to. loadMedia requests media for a set of ids, pushes each
 * item to the view's showImage and drops errors. Every subscription goes through addSubscription,
 * and the navigation calls go straight to the navigator.
 */
package es.velvevel.app.feed.presentation;

import es.velvevel.app.media.MediaRepository;
import es.velvevel.app.model.ArticleViewModel;
import es.velvevel.app.model.Padding;
import es.velvevel.app.mvp.NavigationPresenter;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class TimelinePresenter extends NavigationPresenter<TimelineView, Navigator> {
    private final TimelineUseCase timelineUseCase;
    private final MediaRepository mediaRepository;

    public final void openArticle(long articleId) {
        getNavigator().openArticle(articleId);
    }

    public final void loadTimeline(final Padding paging) {
        // The loading signal, carrying the requested paging, is sent synchronously before the
        // subscription starts.
        getView().onLoading(paging);
        // The fetch and the view-model mapping run on io; callbacks run on getUiScheduler().
        addSubscription(this.timelineUseCase.getTimeline(paging)
                .subscribeOn(Schedulers.io())
                .map(TimelineItemMapper.INSTANCE)
                .observeOn(getUiScheduler())
                .subscribe(new Action1<List<ArticleViewModel>>() {
                    @Override
                    public void call(List<ArticleViewModel> it) {
                        TimelineView view = getView();
                        // paging is captured per call, so the results of overlapping requests each
                        // carry their own page.
                        view.onSuccess(it, paging);
                    }
                },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable it) {
                                TimelineView view = getView();
                                view.onError(it, paging);
                            }
                        }));
    }

    public final void openLink(String title, String url) {
        getNavigator().openLink(title, url);
    }

    public final void loadMedia(Set<Long> pendingIds) {
        Observable mediaObservable = applyAsync(mediaRepository.getMediaList(pendingIds));
        // The view is read once here, so every media item goes to the view attached at call time,
        // even if a different view is attached later.
        final Function1 showImage = new ShowImageReference(getView());
        addSubscription(mediaObservable
                .subscribe(
                new FunctionConsumer(showImage),
                IgnoreErrorConsumer.INSTANCE));
    }

    // Calls loadTimeline with NoPadding when bit 0 of the mask is set
    public static void loadTimelineDefault(TimelinePresenter presenter, Padding paging, int mask, Object marker) {
        // Example: mask 3 has bit 0 set, so paging becomes NoPadding. Mask 2 keeps the caller's
        // paging.
        if ((mask & 1) != 0) {
            paging = Padding.NoPadding.INSTANCE;
        }

        presenter.loadTimeline(paging);
    }

    public TimelinePresenter(TimelineUseCase timelineUseCase, MediaRepository mediaRepository) {
        super();
        this.timelineUseCase = timelineUseCase;
        this.mediaRepository = mediaRepository;
    }
}

/*
 * Drives the article detail screen. loadArticle and loadMedia each build an Rx chain, register its
 * subscription through addSubscription and report the result or error to the view from getView().
 * The callbacks call getView() and getNavigator() when they fire and do not check either for null.
 * The loaded article is copied, and its URL goes to the navigator before the view gets it.
 * openLink only forwards to the navigator.
 */
package es.velvevel.app.feed.presentation;

import es.velvevel.app.media.MediaRepository;
import es.velvevel.app.model.Article;
import es.velvevel.app.model.Media;
import es.velvevel.app.mvp.NavigationPresenter;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ArticleDetailPresenter extends NavigationPresenter<ArticleDetailView, Navigator> {
    private final ArticleUseCase articleDetailUseCase;
    private final MediaRepository mediaRepository;

    public ArticleDetailPresenter(ArticleUseCase articleDetailUseCase,
                                  MediaRepository mediaRepository) {
        super();
        this.articleDetailUseCase = articleDetailUseCase;
        this.mediaRepository = mediaRepository;
    }

    /**
     * The fetch and the copy run on the io scheduler and callbacks run on getUiScheduler().
     * The subscription goes to addSubscription so the base presenter holds it.
     */
    public final void loadArticle(long articleId) {
        // The loading signal is sent synchronously before subscribing, so the view enters its
        // loading state even when the fetch fails at once.
        getView().onLoading();
        addSubscription(articleDetailUseCase.getArticle(articleId).subscribeOn(Schedulers.io())
                .map(ArticleCopier.INSTANCE)
                .observeOn(getUiScheduler())
                .doOnSuccess(new Action1<Article>() {
                    @Override
                    public void call(Article article) {
                        getNavigator().shouldOverrideUrl(article.getUrl());
                    }
                })
                .subscribe(new Action1<Article>() {
                               @Override
                               public void call(Article it) {
                                   ArticleDetailView view = getView();
                                   view.onNext(it);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable it) {
                                // The error reaches the view unchanged, whether it came from the
                                // table, the network or the parser.
                                ArticleDetailView view = getView();
                                view.onError(it);
                            }
                        }));
    }

    public final void openLink(String title, String url) {
        getNavigator().openLink(title, url);
    }

    /**
     * Scheduling comes from applyAsync. A failure only calls showMediaError, and the
     * throwable is not passed on.
     */
    public final void loadMedia(long mediaId) {
        // Unlike loadArticle, no loading state is signalled before the media request starts.
        addSubscription(
                applyAsync(mediaRepository.getMedia(mediaId))
                        .subscribe(
                                new Action1<Media>() {
                                    @Override
                                    public void call(Media it) {
                                        ArticleDetailView view = getView();
                                        view.showMedia(it);
                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable it) {
                                        getView().showMediaError();
                                    }
                                }
                        )
        );
    }
}

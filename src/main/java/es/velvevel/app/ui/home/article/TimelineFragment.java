/*
 * Shows the article timeline in a grid RecyclerView and forwards user actions (clicks,
 * pull-to-refresh, the reload menu item, reaching the list end) to a TimelinePresenter built
 * through Kodein. The presenter reports back through onLoading, onSuccess, onError and showImage,
 * and each callback branches on the Padding subtype of the request. NoPadding drives the
 * full-screen EmptyView, ZeroPadding drives the swipe spinner and clears the list on success, and
 * SizedPadding drives the adapter footer and the endless-scroll trigger. After every successful
 * load, articles that have a media id but no image get their media requested, and showImage fills
 * in the URLs. The adapter and scroll trigger are lazy fields, so they outlive view recreation,
 * while views are looked up through a per-view cache that onDestroyView clears.
 */
package es.velvevel.app.ui.home.article;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import es.velvevel.app.AppResources;
import es.velvevel.app.R;
import es.velvevel.app.model.ArticleViewModel;
import es.velvevel.app.model.Media;
import es.velvevel.app.model.MediaKt;
import es.velvevel.app.model.Padding;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.feed.presentation.Navigator;
import es.velvevel.app.feed.presentation.TimelinePresenter;
import es.velvevel.app.feed.presentation.TimelineView;
import es.velvevel.app.alerts.Switchable;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.GridSpacingItemDecoration;
import es.velvevel.app.widget.loader.EndlessScrollTrigger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class displays the news timeline.
 * It allows to reload the feed, scroll for more content and loads the media of the shown articles.
 */
public final class TimelineFragment extends PresenterFragment implements TimelineView {

    /**
     * Stays null until onConfigureMenu runs, which is why setLoadingState null-checks it; it is
     * disabled while the refresh spinner shows.
     */
    private MenuItem reloadMenuItem;

    // Requests the next page once the end of the list is reached; "1, null" selects the default first argument
    private final Lazy endlessScrollerLazy = LazyKt.lazy(() ->
            new EndlessScrollTrigger(0, () -> {
                ((TimelinePresenter) getPresenter()).loadTimeline(
                        new Padding.SizedPadding(0, getAdapter().size(), 1, null));
                return Unit.INSTANCE;
            }, 1, null));

    /**
     * Held by a lazy field for the fragment's whole life, so loaded articles survive view
     * recreation; each click callback only delegates to the presenter.
     */
    private final Lazy adapterLazy = LazyKt.lazy(() -> new ArticleAdapter(new ArticleActions() {
        @Override
        public void onArticleClick(ArticleViewModel article) {
            // Throws at once if a null article reaches this callback.
            Intrinsics.checkParameterIsNotNull(article, "article");
            ((TimelinePresenter) getPresenter()).openArticle(article.getId());
        }

        @Override
        public void onShareClick(ArticleViewModel article) {
            Intrinsics.checkParameterIsNotNull(article, "article");
            ((TimelinePresenter) getPresenter()).openLink(article.getTitle().toString(), article.getUrl());
        }

        @Override
        public void onWwwClick(ArticleViewModel article) {
            Intrinsics.checkParameterIsNotNull(article, "article");
            ((TimelinePresenter) getPresenter()).loadUrl(article.getUrl());
        }
    }));

    /**
     * Keeps the swipe spinner and the reload item in opposite states, so a reload cannot be
     * requested from the menu while one is shown.
     */
    private final void setLoadingState(boolean refreshing) {
        ((SwipeRefreshLayout) findCachedViewById(AppResources.ViewIds.refreshLayout)).setRefreshing(refreshing);
        MenuItem menuItem = reloadMenuItem;
        if (menuItem != null) menuItem.setEnabled(!refreshing);
    }

    /**
     * A single trigger instance persists across view recreation, so setView, clearView and
     * resetLoading all act on the same object; its callback sends SizedPadding carrying the
     * adapter's current size, e.g. 20 when 20 articles are shown, so the next page follows the
     * shown ones.
     */
    private final EndlessScrollTrigger getEndlessScroller() {
        return (EndlessScrollTrigger) endlessScrollerLazy.getValue();
    }

    /**
     * Created on first call, so onViewCreated, onConfigureMenu and the presenter callbacks all
     * share one adapter.
     */
    private final ArticleAdapter getAdapter() {
        return (ArticleAdapter) adapterLazy.getValue();
    }

    /**
     * ZeroPadding marks a full reload; onSuccess clears the adapter before adding its
     * result.
     */
    private final void requestReload() {
        ((TimelinePresenter) getPresenter())
            .loadTimeline((Padding) Padding.ZeroPadding.INSTANCE);
    }

    // Requests the media of articles that have a media id but no image yet
    private final void fetchPendingArticles() {
        // The adapter is iterated directly as its list of articles.
        Iterable<ArticleViewModel> articles = (Iterable) getAdapter();
        Collection<ArticleViewModel> pendingArticles = new ArrayList<>();
        for (ArticleViewModel article : articles) {
            // An article needs media only if it names a media id and has no image yet; articles
            // already filled by showImage are skipped.
            if (article.getMediaId() != null && article.getImageUrl() == null) {
                pendingArticles.add(article);
            }
        }
        // The list capacity is the pending count when it is known, otherwise 10.
        Collection<Long> pendingMediaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingArticles, 10));
        for (ArticleViewModel article : pendingArticles) {
            Long mediaId = article.getMediaId();
            if (mediaId == null) {
                Intrinsics.throwNpe();
            }
            pendingMediaIds.add(mediaId.longValue());
        }
        // Converting to a set removes duplicates, so two articles that both use media id 7 cause a
        // single request for 7.
        Set mediaIds = CollectionsKt.toSet(pendingMediaIds);
        TimelinePresenter timelinePresenter = (TimelinePresenter) getPresenter();
        timelinePresenter.loadMedia(mediaIds);
    }

    @Override
    public void showImage(Media media) {
        // Tracks the index of the current iterator element, so matches can be updated and notified
        // by position.
        int position = 0;

        Intrinsics.checkParameterIsNotNull(media, "media");
        // Every article with a matching media id is updated, as several may share one picture.
        Iterator<ArticleViewModel> iterator = ((List<ArticleViewModel>) getAdapter()).iterator();
        while(iterator.hasNext()) {
            // areEqual treats a null media id as no match, so articles without media are never
            // touched.
            if(Intrinsics.areEqual(iterator.next().getMediaId(), Long.valueOf(media.getId()))) {
                ArticleViewModel article = (ArticleViewModel) getAdapter().get(position);
                // Both URLs are set before notifyItemChanged, so only this row is rebound, and it
                // gets the thumbnail and the full image together.
                article.setLowResUrl(MediaKt.thumbnailUrl(media));
                article.setImageUrl(MediaKt.fullUrl(media));
                getAdapter()
                    .notifyItemChanged(position);
            }
            position++;
        }
    }

    @Override
    public void onLoading(Padding paging) {
        Intrinsics.checkParameterIsNotNull(paging, "paging");
        // NoPadding shows loading in the empty view, ZeroPadding shows the swipe spinner, and
        // SizedPadding shows a footer row under the list.
        if (paging instanceof Padding.NoPadding) {
            ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showLoading();
            return;
        }
        if (paging instanceof Padding.ZeroPadding) {
            setLoadingState(true);
            return;
        }
        if (paging instanceof Padding.SizedPadding) {
            ((ArticleAdapter) getAdapter()).setHasFooter(true);
            return;
        }
        // Reached only by a Padding subtype outside the three handled above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onError(Throwable throwable, final Padding paging) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        Intrinsics.checkParameterIsNotNull(paging, "paging");
        // With NoPadding the error fills the screen, and retry repeats the same request with the
        // same paging.
        if (paging instanceof Padding.NoPadding) {
            ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView))
                .setBackgroundResource(R.color.window_background_no_content);
            ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView))
                .showErrorRes(R.string.error_loading_timeline, R.string.retry,
                    () -> {
                        ((TimelinePresenter) getPresenter()).loadTimeline(paging);
                        return Unit.INSTANCE;
                    });
            return;
        }
        // With ZeroPadding the spinner, reload item and footer are reset, and resetLoading lets
        // the scroll trigger fire again; a snackbar retry resends the failed paging.
        if (paging instanceof Padding.ZeroPadding) {
            ((SwipeRefreshLayout) findCachedViewById(AppResources.ViewIds.refreshLayout)).setRefreshing(false);
            MenuItem menuItem = reloadMenuItem;
            if (menuItem != null) {
                menuItem.setEnabled(true);
            }
            ((ArticleAdapter) getAdapter()).setHasFooter(false);
            getEndlessScroller()
                .resetLoading();
            ResourceUtils.makeSnackbarFromRes(this,
                R.string.error_loading_timeline, Snackbar.LENGTH_LONG)
                .setAction(R.string.retry, new View.OnClickListener()
                {
                    @Override
                    public final void onClick(View view)
                    {
                        ((TimelinePresenter) getPresenter()).loadTimeline(paging);
                    }

                })
                .show();
            return;
        }
        // SizedPadding failures follow the same steps as ZeroPadding, so the retry asks again for
        // the page that failed.
        if (paging instanceof Padding.SizedPadding) {
            ((SwipeRefreshLayout) findCachedViewById(AppResources.ViewIds.refreshLayout)).setRefreshing(false);
            MenuItem menuItem = reloadMenuItem;
            if (menuItem != null) {
                menuItem.setEnabled(true);
            }
            ((ArticleAdapter) getAdapter()).setHasFooter(false);
            getEndlessScroller()
                .resetLoading();
            ResourceUtils.makeSnackbarFromRes(this,
                R.string.error_loading_timeline, Snackbar.LENGTH_LONG)
                .setAction(R.string.retry, new View.OnClickListener()
                {
                    @Override
                    public final void onClick(View view)
                    {
                        ((TimelinePresenter) getPresenter()).loadTimeline(paging);
                    }

                })
                .show();
            return;

        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onSuccess(List<? extends ArticleViewModel> content, Padding paging) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(paging, "paging");
        // Every branch falls through to addAll and the media fetch at the end; the branches only
        // adjust loading indicators and paging state first.
        if (paging instanceof Padding.NoPadding) {
            ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView))
                .setBackgroundResource(R.color.window_background_default);
            ((EmptyView) findCachedViewById(AppResources.ViewIds.emptyView)).showContent();
            setLoadingState(false);
        }
        else if (paging instanceof Padding.ZeroPadding) {
            // Clearing before the final addAll makes a reload replace the list; setView
            // re-attaches the trigger even if an empty page detached it, regardless of the
            // Switchable check in onViewCreated.
            setLoadingState(false);
            ((ArticleAdapter) getAdapter()).clear();
            EndlessScrollTrigger scrollTrigger = getEndlessScroller();
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
            scrollTrigger.setView(recyclerView);
        }
        else if (paging instanceof Padding.SizedPadding) {
            ((ArticleAdapter) getAdapter()).setHasFooter(false);
            // Marks the page request finished, so the trigger can request the next page.
            getEndlessScroller()
                .resetLoading();
            // An empty page detaches the trigger, so no further pages are requested until a
            // ZeroPadding reload re-attaches it.
            if (content.isEmpty()) {
                getEndlessScroller()
                    .clearView();
            }
        }
        // After adding, the media fetch covers the new articles and any older ones still lacking
        // images.
        getAdapter().addAll((Collection) content);
        fetchPendingArticles();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Only the reload item is handled here, and every item is still passed to super.
        if (item.getItemId() == R.id.action_reload) {
            requestReload();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The same span count feeds the spacing decoration and the grid layout manager, so the
        // gaps match the columns.
        int spanCount = this.getResources().getInteger(R.integer.timeline_grid_span);
        int spacing = this.getResources().getDimensionPixelSize(R.dimen.content_padding);
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).addItemDecoration(new GridSpacingItemDecoration(spacing, spanCount));
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setLayoutManager(new GridLayoutManager(
            this.getContext(), spanCount));
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(getAdapter());
        ((SwipeRefreshLayout) findCachedViewById(AppResources.ViewIds.refreshLayout)).setProgressBackgroundColorSchemeResource(R.color.accent);
        ((SwipeRefreshLayout) findCachedViewById(AppResources.ViewIds.refreshLayout)).setColorSchemeResources(R.color.toolbar_icons);
        ((SwipeRefreshLayout) findCachedViewById(AppResources.ViewIds.refreshLayout)).setOnRefreshListener(() -> requestReload());

        // Endless scrolling is attached only when the resolved Switchable reports enabled.
        boolean isSubscribedToAnything = ((Switchable) getKodein().Instance(new SettingsType(), null))
            .isEnabled();
        if (isSubscribedToAnything) {
            EndlessScrollTrigger scrollTrigger = getEndlessScroller();
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
            scrollTrigger.setView(recyclerView);
        }
        boolean isEmpty = ((ArticleAdapter) getAdapter()).isEmpty();
        // An empty adapter means nothing has loaded yet, so the first load starts; otherwise the
        // view is being rebuilt over kept content, so only the spinner is cleared and missing
        // images are requested.
        if (isEmpty == true) {
            TimelinePresenter.loadTimelineDefault((TimelinePresenter) getPresenter(), null, 1, null);
        }
        else {
            setLoadingState(false);
            fetchPendingArticles();
        }
    }

    @Override
    protected void onConfigureMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        reloadMenuItem = menu.findItem(R.id.action_reload);
        // The spinner shows and reload is disabled while no articles are shown yet.
        setLoadingState(getAdapter().isEmpty());
    }

    @Override
    public void onDestroyView() {
        // The trigger is detached and the adapter removed from the old RecyclerView; the cache is
        // cleared after super, so the next view's ids are looked up again instead of returning the
        // old views.
        getEndlessScroller()
            .clearView();
        ((RecyclerView) findCachedViewById(AppResources.ViewIds.recyclerView)).setAdapter(null);
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public Integer getToolbarMenuResId() {
        return Integer.valueOf(R.menu.timeline);
    }

    @Override
    public String getTitle() {
        // A fixed title string, not a string resource.
        return "Noticias";
    }

    @Override
    public ViewLifecycle createPresenter() {
        return createTimelinePresenter();
    }

    /**
     * Being protected lets a subclass supply another presenter; the view and the navigator are set
     * before the presenter is returned.
     */
    protected TimelinePresenter createTimelinePresenter() {
        TimelinePresenter presenter = (TimelinePresenter) getKodein().Instance(new TimelinePresenterType(), null);
        TimelinePresenter timelinePresenter = presenter;
        timelinePresenter.setView(this);
        timelinePresenter.setNavigator((Navigator) getKodein().Instance(new ArticleNavigatorType(), null)
            );
        return presenter;
    }

    private HashMap viewCache;

    @Override
    public View findCachedViewById(int id) {
        // The map is created on first lookup and is keyed by view id.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Without a root view the lookup returns null and caches nothing, so a later call made
            // after the view exists finds the real view.
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(id);
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Only emptied, not dropped, so the same map is reused for the next view.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}

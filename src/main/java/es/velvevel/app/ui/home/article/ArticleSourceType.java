package es.velvevel.app.ui.home.article;

import com.github.a.a.l;

import es.velvevel.app.alerts.presenter.home.timeline.ArticleSource;

/**
 * Passed to the component in createTimelinePresenter; the result is used as the BrowserNavigator.
 */
public final class ArticleSourceType extends l<ArticleSource> {
}

package es.velvevel.app.ui.home.article;

import com.github.a.a.l;

import es.velvevel.app.feed.presentation.TimelinePresenter;

/**
 * Passed to the component in createTimelinePresenter to obtain the presenter instance.
 */
public final class TimelinePresenterType extends l<TimelinePresenter> {
}

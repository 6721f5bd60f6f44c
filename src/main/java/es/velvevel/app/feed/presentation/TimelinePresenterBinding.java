package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * Binding class paired with TimelinePresenterFactory in ModuleConfiguration.
 */
public final class TimelinePresenterBinding extends l<TimelinePresenter> {
}

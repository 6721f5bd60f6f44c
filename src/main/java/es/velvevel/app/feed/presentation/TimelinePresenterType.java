package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * Type class used in the third entry of ModuleConfiguration.configure.
 */
public final class TimelinePresenterType extends l<TimelinePresenter> {
}

package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * Binding class paired with TimelineUseCaseFactory in ModuleConfiguration.
 */
public final class TimelineUseCaseBinding extends l<TimelineUseCase> {
}

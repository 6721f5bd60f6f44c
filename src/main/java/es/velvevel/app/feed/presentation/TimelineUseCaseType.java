package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * Type class used in the first entry of ModuleConfiguration.configure.
 */
public final class TimelineUseCaseType extends l<TimelineUseCase> {
}

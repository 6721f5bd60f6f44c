package es.velvevel.app.feed.presentation;

import com.github.a.a.l;

/**
 * This empty subclass keeps TimelineUseCase readable from its generic superclass through
 * reflection.
 */
public final class TimelineUseCaseToken extends l<TimelineUseCase> {
}

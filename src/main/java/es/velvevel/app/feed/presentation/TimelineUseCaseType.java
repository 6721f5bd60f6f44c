/*
 * Captures TimelineUseCase as a runtime-readable generic type for Kodein binding keys.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.TypeReference;

public final class TimelineUseCaseType extends TypeReference<TimelineUseCase> {
}

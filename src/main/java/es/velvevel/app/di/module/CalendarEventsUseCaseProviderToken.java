/*
 * Kodein type token for CalendarEventsUseCase, a class distinct from its sibling tokens.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class CalendarEventsUseCaseProviderToken
    extends TypeReference<CalendarEventsUseCase> {

}

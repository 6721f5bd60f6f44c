/*
 * Another Kodein type token for CalendarEventsUseCase, with the same type argument.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class CalendarEventsUseCaseToken
    extends TypeReference<CalendarEventsUseCase> {

}

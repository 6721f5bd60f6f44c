package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries CalendarEventsUseCase; pairs with CalendarEventsUseCaseProviderToken in the same ModuleConfig binding.
 */
public final class CalendarEventsUseCaseBindToken
    extends TypeReference<CalendarEventsUseCase> {

}

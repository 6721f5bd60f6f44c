package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries CalendarEventsUseCase; pairs with TypeTokenU in the same ModuleConfig binding.
 */
public final class TypeTokenD
    extends TypeReference<CalendarEventsUseCase> {

}

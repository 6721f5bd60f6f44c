package es.velvevel.app.di.module;

/**
 * Carries CalendarEventsUseCase; pairs with TypeTokenU in the same ModuleConfig binding.
 */
public final class TypeTokenD
    extends com.github.a.a.l<CalendarEventsUseCase> {

}

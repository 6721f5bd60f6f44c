package es.velvevel.app.di.module;

/**
 * Carries CalendarEventsUseCase; used only for CalendarEventsPresenterProvider's lookup.
 */
public final class BindingToken3
    extends com.github.a.a.l<CalendarEventsUseCase> {

}

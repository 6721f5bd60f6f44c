package es.velvevel.app.di.module;

/**
 * Carries CalendarEventsUseCase; wrapped with CalendarEventsUseCaseProvider.INSTANCE in
 * ModuleConfig.
 */
public final class TypeTokenU
    extends com.github.a.a.l<CalendarEventsUseCase> {

}

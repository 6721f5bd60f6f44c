package es.velvevel.app.di.module;

/**
 * Carries CalendarEventsPresenter; wrapped with CalendarEventsPresenterProvider.INSTANCE in
 * ModuleConfig.
 */
public final class TypeTokenT
    extends com.github.a.a.l<CalendarEventsPresenter> {

}

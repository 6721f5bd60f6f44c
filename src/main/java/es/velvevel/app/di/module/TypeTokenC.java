package es.velvevel.app.di.module;

/**
 * Carries CalendarEventsPresenter; pairs with TypeTokenT in the same ModuleConfig binding.
 */
public final class TypeTokenC
    extends com.github.a.a.l<CalendarEventsPresenter> {

}

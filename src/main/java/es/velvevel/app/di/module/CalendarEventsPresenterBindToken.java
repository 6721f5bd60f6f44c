package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries CalendarEventsPresenter; pairs with CalendarEventsPresenterProviderToken in the same ModuleConfig binding.
 */
public final class CalendarEventsPresenterBindToken
    extends TypeReference<CalendarEventsPresenter> {

}

package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries CalendarEventsPresenter; pairs with TypeTokenT in the same ModuleConfig binding.
 */
public final class TypeTokenC
    extends TypeReference<CalendarEventsPresenter> {

}

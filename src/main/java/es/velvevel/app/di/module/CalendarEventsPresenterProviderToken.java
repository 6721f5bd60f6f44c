/*
 * Kodein type token for CalendarEventsPresenter, declared in this same package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class CalendarEventsPresenterProviderToken
    extends TypeReference<CalendarEventsPresenter> {

}

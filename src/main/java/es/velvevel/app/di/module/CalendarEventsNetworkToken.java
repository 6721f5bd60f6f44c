package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ListingHeader;

/**
 * Carries ListingHeader; first lookup in CalendarEventsUseCaseProvider.
 */
public final class CalendarEventsNetworkToken
    extends TypeReference<ListingHeader> {

}

package es.velvevel.app.di.module;

import es.velvevel.app.data.ListingHeader;

/**
 * Carries ListingHeader; first lookup in CalendarEventsUseCaseProvider.
 */
public final class BindingToken4A
    extends com.github.a.a.l<ListingHeader> {

}

package es.velvevel.app.di.module;

import es.velvevel.app.data.ResponseMapper;

/**
 * Carries ResponseMapper; second lookup in CalendarEventsUseCaseProvider.
 */
public final class BindingToken4B
    extends com.github.a.a.l<ResponseMapper> {

}

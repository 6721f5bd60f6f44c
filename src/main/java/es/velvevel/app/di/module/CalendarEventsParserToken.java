/*
 * Kodein type token for ResponseMapper, kept at runtime through subclassing.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ResponseMapper;

public final class CalendarEventsParserToken
    extends TypeReference<ResponseMapper> {

}

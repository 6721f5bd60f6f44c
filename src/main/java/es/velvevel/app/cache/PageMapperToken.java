/*
 * Type token naming HtmlParser for PageMapper's only Kodein lookup.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.HtmlParser;

public final class PageMapperToken extends TypeReference<HtmlParser> {
}

package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.data.HtmlParser;

/**
 * PageMapper looks this up and casts the result to HtmlParser.
 */
public final class PageMapperToken extends l<HtmlParser> {
}

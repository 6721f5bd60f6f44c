package es.velvevel.app.ui.home.upm.english;

import com.github.a.a.l;

import es.velvevel.app.data.HtmlParser;

/**
 * Passed to k_().a for the parser; the result is cast to HtmlParser.
 */
public final class HtmlParserToken extends l<HtmlParser> {
}

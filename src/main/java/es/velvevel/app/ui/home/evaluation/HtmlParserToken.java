package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.data.HtmlParser;

/**
 * Typed key for resolving the HtmlParser that renders the info text.
 */
public final class HtmlParserToken extends com.github.a.a.l<HtmlParser> {
}

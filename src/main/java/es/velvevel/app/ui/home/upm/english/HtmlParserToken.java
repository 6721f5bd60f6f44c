package es.velvevel.app.ui.home.upm.english;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.HtmlParser;

/**
 * Passed to getKodein().Instance for the parser; the result is cast to HtmlParser.
 */
public final class HtmlParserToken extends TypeReference<HtmlParser> {
}

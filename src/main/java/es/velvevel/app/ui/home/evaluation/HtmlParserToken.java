/*
 * Kodein type token that looks up the HtmlParser binding.
 */
package es.velvevel.app.ui.home.evaluation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.HtmlParser;

public final class HtmlParserToken extends TypeReference<HtmlParser> {
}

/*
 * Kodein type token for looking up an HtmlParser by its generic type.
 */
package es.velvevel.app.ui.home.evaluation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.HtmlParser;

public final class HtmlParserProvider extends TypeReference<HtmlParser> {}

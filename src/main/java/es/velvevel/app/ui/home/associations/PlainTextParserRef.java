/*
 * Kodein type key for the HtmlParser used by plain text rows.
 */
package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.HtmlParser;

public final class PlainTextParserRef extends TypeReference<HtmlParser> {
}

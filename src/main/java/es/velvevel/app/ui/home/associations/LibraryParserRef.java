/*
 * Kodein type key for the HtmlParser used by library detail rows.
 */
package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.HtmlParser;

public final class LibraryParserRef extends TypeReference<HtmlParser> {
}

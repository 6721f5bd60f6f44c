/*
 * Type key for resolving the HtmlParser that renders association descriptions.
 */
package es.velvevel.app.ui.home.associations;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.HtmlParser;

public final class HtmlParserKey extends TypeReference<HtmlParser> {
}

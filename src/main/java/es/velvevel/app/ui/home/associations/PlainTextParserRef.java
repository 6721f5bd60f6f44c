package es.velvevel.app.ui.home.associations;

import com.github.a.a.l;

import es.velvevel.app.data.HtmlParser;

/**
 * Lookup key for the HtmlParser used by PlainTextViewHolder.
 */
public final class PlainTextParserRef extends l<HtmlParser> {
}

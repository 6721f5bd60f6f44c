package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data.HtmlParser;

/**
 * HtmlParser type passed to builder.a for the binding served by EmptyProvider.
 */
public final class HtmlParserTokenA extends l<HtmlParser> {
}

package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data.HtmlParser;

/**
 * HtmlParser type passed to builder.a for the binding served by ImageGetterProvider.
 */
public final class HtmlParserTokenB extends l<HtmlParser> {
}

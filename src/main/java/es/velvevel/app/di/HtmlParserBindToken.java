package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.HtmlParser;

/**
 * HtmlParser type passed to builder.Bind for the binding served by EmptyProvider.
 */
public final class HtmlParserBindToken extends TypeReference<HtmlParser> {
}

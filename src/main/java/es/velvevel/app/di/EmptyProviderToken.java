package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data.DefaultHtmlParser;

/**
 * Key paired with EmptyProvider, which builds DefaultHtmlParser from fixed arguments.
 */
public final class EmptyProviderToken extends l<DefaultHtmlParser> {
}

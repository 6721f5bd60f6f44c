package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data.DefaultHtmlParser;

/**
 * Key paired with ImageGetterProvider's function for the DefaultHtmlParser result.
 */
public final class EmptyProviderTokenB extends l<DefaultHtmlParser> {
}

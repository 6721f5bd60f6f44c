package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data3.HtmlTextParser;

/**
 * Key paired with EmptyProvider, which builds HtmlTextParser from fixed arguments.
 */
public final class EmptyProviderToken extends TypeReference<HtmlTextParser> {
}

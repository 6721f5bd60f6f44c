package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data3.HtmlTextParser;

/**
 * Key paired with ImageGetterProvider's function for the HtmlTextParser result.
 */
public final class ImageGetterProviderToken extends TypeReference<HtmlTextParser> {
}

/*
 * Argument type of the HtmlParser factory binding served by ImageGetterProvider.
 */
package es.velvevel.app.di;

import android.text.Html;

import com.github.salomonbrys.kodein.TypeReference;

public final class ImageGetterToken extends TypeReference<Html.ImageGetter> {
}

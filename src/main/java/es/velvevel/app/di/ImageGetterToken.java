package es.velvevel.app.di;

import android.text.Html;

import com.github.a.a.l;

/**
 * Html.ImageGetter key whose value ImageGetterProvider receives as its second argument.
 */
public final class ImageGetterToken extends l<Html.ImageGetter> {
}

package es.velvevel.app.di;

import android.text.Html;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.BindingKodein;

import es.velvevel.app.data3.HtmlTextParser;

/**
 * Singleton provider. Each call builds a new HtmlTextParser around the given Html.ImageGetter,
 * and only the getter reaches the parser.
 */
final class ImageGetterProvider extends Lambda<HtmlTextParser> implements Function2<BindingKodein, Html.ImageGetter, HtmlTextParser> {

    public static final ImageGetterProvider INSTANCE = new ImageGetterProvider();

    ImageGetterProvider() {
        super(2);
    }

    @Override
    public HtmlTextParser invoke(BindingKodein receiver, Html.ImageGetter imageGetter) {
        return new HtmlTextParser(imageGetter);
    }
}

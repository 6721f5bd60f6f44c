package es.velvevel.app.di;

import android.text.Html;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.f;

import es.velvevel.app.data3.HtmlTextParser;

/**
 * Singleton provider. Each call builds a new HtmlTextParser around the given Html.ImageGetter,
 * and only the getter reaches the parser.
 */
final class ImageGetterProvider extends Lambda<HtmlTextParser> implements Function2<f, Html.ImageGetter, HtmlTextParser> {

    public static final ImageGetterProvider INSTANCE = new ImageGetterProvider();

    ImageGetterProvider() {
        super(2);
    }

    @Override
    public HtmlTextParser invoke(f receiver, Html.ImageGetter imageGetter) {
        return new HtmlTextParser(imageGetter);
    }
}

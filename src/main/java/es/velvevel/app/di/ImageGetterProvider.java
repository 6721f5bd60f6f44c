package es.velvevel.app.di;

import android.text.Html;

import c.e.b.k;

import com.github.a.a.b.f;

import es.velvevel.app.data.DefaultHtmlParser;

/**
 * Singleton provider. Each call builds a new DefaultHtmlParser around the given Html.ImageGetter,
 * and only the getter reaches the parser.
 */
final class ImageGetterProvider extends k implements c.e.a.c_2<f, Html.ImageGetter, DefaultHtmlParser> {

    public static final ImageGetterProvider INSTANCE = new ImageGetterProvider();

    ImageGetterProvider() {
        super(2);
    }

    @Override
    public DefaultHtmlParser a(f receiver, Html.ImageGetter imageGetter) {
        return new DefaultHtmlParser(imageGetter);
    }
}

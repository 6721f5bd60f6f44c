package es.velvevel.app.di;

import c.e.b.k;

import com.github.a.a.b.j;

import es.velvevel.app.data.DefaultHtmlParser;

/**
 * Stateless singleton. Each call returns a new DefaultHtmlParser built from fixed arguments,
 * without using the resolver.
 */
final class EmptyProvider extends k implements c.e.a.b_2<j, DefaultHtmlParser> {

    public static final EmptyProvider INSTANCE = new EmptyProvider();

    EmptyProvider() {
        super(1);
    }

    @Override public DefaultHtmlParser a(j receiver) {
        return new DefaultHtmlParser(null, 1, null);
    }
}

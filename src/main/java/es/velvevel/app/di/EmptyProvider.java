package es.velvevel.app.di;

import c.e.b.k;

import com.github.a.a.b.j;

import es.velvevel.app.data3.HtmlTextParser;

/**
 * Stateless singleton. Each call returns a new HtmlTextParser built from fixed arguments,
 * without using the resolver.
 */
final class EmptyProvider extends k implements c.e.a.b_2<j, HtmlTextParser> {

    public static final EmptyProvider INSTANCE = new EmptyProvider();

    EmptyProvider() {
        super(1);
    }

    @Override public HtmlTextParser a(j receiver) {
        return new HtmlTextParser(null, 1, null);
    }
}

package es.velvevel.app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.data3.HtmlTextParser;

/**
 * Stateless singleton. Each call returns a new HtmlTextParser built from fixed arguments,
 * without using the resolver.
 */
final class EmptyProvider extends Lambda<HtmlTextParser> implements Function1<NoArgBindingKodein, HtmlTextParser> {

    public static final EmptyProvider INSTANCE = new EmptyProvider();

    EmptyProvider() {
        super(1);
    }

    @Override public HtmlTextParser invoke(NoArgBindingKodein receiver) {
        return new HtmlTextParser(null, 1, null);
    }
}

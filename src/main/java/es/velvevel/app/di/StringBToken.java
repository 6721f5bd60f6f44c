package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Type passed to builder.a for the binding served by StringCacheProvider.
 */
public final class StringBToken extends l<com.database.library.rxtables.rx.RxTable<String, String>> {
}

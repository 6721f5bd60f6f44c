package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Key paired with StringCacheProvider for the cache with String keys and values.
 */
public final class StringCacheToken extends l<com.database.library.rxtables.rx.CachedRxTable<String, String>> {
}

/*
 * Key paired with StringCacheProvider in the string table singleton binding.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

public final class StringCacheToken extends TypeReference<com.database.library.rxtables.rx.CachedRxTable<String, String>> {
}

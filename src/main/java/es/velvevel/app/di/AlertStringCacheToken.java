/*
 * Key paired with AlertCacheProvider in the alert table singleton binding.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Alert;

public final class AlertStringCacheToken extends TypeReference<com.database.library.rxtables.rx.CachedRxTable<Alert, String>> {
}

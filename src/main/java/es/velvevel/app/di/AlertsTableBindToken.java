package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Alert;

/**
 * Type passed to builder.Bind for the binding served by AlertCacheProvider.
 */
public final class AlertsTableBindToken extends TypeReference<com.database.library.rxtables.rx.RxTable<Alert, String>> {
}

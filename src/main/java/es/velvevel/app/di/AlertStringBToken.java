package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.model.Alert;

/**
 * Type passed to builder.a for the binding served by AlertCacheProvider.
 */
public final class AlertStringBToken extends l<com.database.library.rxtables.rx.RxTable<Alert, String>> {
}

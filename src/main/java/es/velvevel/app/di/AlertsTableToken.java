/*
 * RxTable<Alert, String> key, fetched with no tag when AppModule builds NotificationHandler.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Alert;

public final class AlertsTableToken extends TypeReference<com.database.library.rxtables.rx.RxTable<Alert, String>> {
}

/*
 * Type token naming NotificationSettings for IndexSummaryMapper's third lookup.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.NotificationSettings;

public final class IndexSummarySourceToken extends TypeReference<NotificationSettings> {
}

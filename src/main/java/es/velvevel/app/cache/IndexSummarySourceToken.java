package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.alerts.NotificationSettings;

/**
 * Third IndexSummaryMapper lookup; its result is cast to NotificationSettings.
 */
public final class IndexSummarySourceToken extends l<NotificationSettings> {
}

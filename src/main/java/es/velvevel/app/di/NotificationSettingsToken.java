package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.alerts.NotificationSettings;

/**
 * NotificationSettings type passed to builder.a for the NotificationHandler binding.
 */
public final class NotificationSettingsToken extends l<NotificationSettings> {
}

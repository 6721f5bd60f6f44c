package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.NotificationSettings;

/**
 * NotificationSettings type passed to builder.Bind for the NotificationHandler binding.
 */
public final class NotificationSettingsToken extends TypeReference<NotificationSettings> {
}

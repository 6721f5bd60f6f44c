package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.Settings;

/**
 * Settings key fetched, with no tag, when building NotificationHandler.
 */
public final class SettingsToken extends TypeReference<Settings> {
}

package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.Settings;

/**
 * Settings type passed to builder.Bind for the PreferencesStoreProvider binding.
 */
public final class SettingsBindToken extends TypeReference<Settings> {
}

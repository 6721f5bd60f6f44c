package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.preferences.SettingsStore;

/**
 * Key paired with PreferencesStoreProvider in the Settings binding.
 */
public final class PreferencesStoreToken extends TypeReference<SettingsStore> {
}

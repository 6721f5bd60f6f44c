package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.preferences.SettingsStore;

/**
 * Key paired with PreferencesStoreProvider in the IndexKey binding.
 */
public final class PreferencesStoreToken extends l<SettingsStore> {
}

/*
 * Supplies the Settings binding in AppModule: its SingletonBinding calls invoke once, on first
 * retrieval, and the result is reused. Each call wraps the default preferences in a SettingsStore.
 */
package es.velvevel.app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein;

import es.velvevel.app.preferences.SettingsStore;

/**
 * Singleton provider. Each call makes a new SettingsStore over the SharedPreferences looked up
 * through SharedPreferencesToken.
 */
final class PreferencesStoreProvider extends Lambda<SettingsStore> implements Function1<NoArgBindingKodein, SettingsStore> {

    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider();

    PreferencesStoreProvider() {
        // The 1 is the Lambda arity, one receiver argument.
        super(1);
    }

    @Override public SettingsStore invoke(NoArgBindingKodein receiver) {
        // This untagged SharedPreferences lookup resolves to AppModule's
        // getDefaultSharedPreferences(app) singleton.
        return new SettingsStore((SharedPreferences) receiver.getKodein()
                .Instance(new SharedPreferencesToken(), null));
    }
}

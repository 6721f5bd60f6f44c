package es.velvevel.app.di;

import android.content.SharedPreferences;

import c.e.b.k;

import com.github.a.a.b.j;
import com.github.a.a.n;

import es.velvevel.app.preferences.SettingsStore;

/**
 * Singleton provider. Each call makes a new SettingsStore over the SharedPreferences looked up
 * through PreferencesTokenA.
 */
final class PreferencesStoreProvider extends k implements c.e.a.b_2<j, SettingsStore> {

    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider();

    PreferencesStoreProvider() {
        super(1);
    }

    @Override public SettingsStore a(j receiver) {
        return new SettingsStore((SharedPreferences) ((com.github.a.a.f) receiver).k_()
                .a((n) new PreferencesTokenA(), null));
    }
}

package es.velvevel.app.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.github.a.a.b.j;
import com.github.a.a.n;

import es.velvevel.app.preferences.SettingsStore;

/**
 * Singleton provider. Each call makes a new SettingsStore over the SharedPreferences looked up
 * through PreferencesTokenA.
 */
final class PreferencesStoreProvider extends Lambda<SettingsStore> implements Function1<j, SettingsStore> {

    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider();

    PreferencesStoreProvider() {
        super(1);
    }

    @Override public SettingsStore invoke(j receiver) {
        return new SettingsStore((SharedPreferences) ((com.github.a.a.f) receiver).k_()
                .a((n) new PreferencesTokenA(), null));
    }
}

package es.velvevel.app.di;

import android.content.SharedPreferences;

import c.e.b.k;

import com.github.a.a.b.j;
import com.github.a.a.n;

import es.velvevel.app.data.prefs.PreferencesStore;

/**
 * Singleton provider. Each call makes a new PreferencesStore over the SharedPreferences looked up
 * through PreferencesTokenA.
 */
final class PreferencesStoreProvider extends k implements c.e.a.b_2<j, PreferencesStore> {

    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider();

    PreferencesStoreProvider() {
        super(1);
    }

    @Override public PreferencesStore a(j receiver) {
        return new PreferencesStore((SharedPreferences) ((com.github.a.a.f) receiver).k_()
                .a((n) new PreferencesTokenA(), null));
    }
}

package es.velvevel.app.di;

import android.content.SharedPreferences;

import com.github.a.a.l;

/**
 * SharedPreferences key that PreferencesStoreProvider reads, with no tag.
 */
public final class PreferencesTokenA extends l<SharedPreferences> {
}

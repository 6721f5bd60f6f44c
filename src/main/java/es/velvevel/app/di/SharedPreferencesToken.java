/*
 * SharedPreferences key that PreferencesStoreProvider uses to fetch the default preferences
 * singleton.
 */
package es.velvevel.app.di;

import android.content.SharedPreferences;

import com.github.salomonbrys.kodein.TypeReference;

public final class SharedPreferencesToken extends TypeReference<SharedPreferences> {
}

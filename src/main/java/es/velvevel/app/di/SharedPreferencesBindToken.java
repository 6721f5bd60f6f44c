package es.velvevel.app.di;

import android.content.SharedPreferences;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * SharedPreferences type passed to builder.Bind for the default-preferences binding.
 */
public final class SharedPreferencesBindToken extends TypeReference<SharedPreferences> {
}

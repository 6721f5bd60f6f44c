/*
 * Key paired with the function returning the app's default SharedPreferences.
 */
package es.velvevel.app.di;

import android.content.SharedPreferences;

import com.github.salomonbrys.kodein.TypeReference;

public final class DefaultSharedPreferencesToken extends TypeReference<SharedPreferences> {
}

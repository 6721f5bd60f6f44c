package es.velvevel.app.extensions;

import android.content.SharedPreferences;

/**
 * Extension methods for the shared preferences.
 */
public final class SharedPreferencesKt {

   public static final String getStringPref(SharedPreferences prefs, String key) {
       // Returns null when key is absent. A non-String value stored under key throws
       // ClassCastException.
       return prefs.getString(key, null);
   }
}

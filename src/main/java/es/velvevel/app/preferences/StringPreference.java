/*
 * Stores a String preference under one key for the PreferenceRepository base, reading through the
 * getStringPref extension and writing with putString.
 */
package es.velvevel.app.preferences;

import android.content.SharedPreferences;

import es.velvevel.app.extensions.SharedPreferencesKt;

public final class StringPreference extends PreferenceRepository<String> {
    public StringPreference(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    protected String readString(SharedPreferences preferences, String key) {
        return SharedPreferencesKt.getStringPref(preferences, key);
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, String key, String item) {
        // This only stages the value in the editor; PreferenceRepository.set applies the editor
        // after this returns.
        writeString(editor, key, item);
    }

    protected void writeString(SharedPreferences.Editor editor, String key, String item) {
        editor.putString(key, item);
    }

    @Override
    public String readValue(SharedPreferences preferences, String key) {
        return readString(preferences, key);
    }
}

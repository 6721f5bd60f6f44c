/*
 * Stores a Boolean preference under one key, reading and writing it through SharedPreferences for
 * the PreferenceRepository base.
 */
package es.velvevel.app.preferences;

import android.content.SharedPreferences;

public final class BooleanPreference extends PreferenceRepository<Boolean> {
    public BooleanPreference(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    // Returns null when the key has never been stored
    protected Boolean readBoolean(SharedPreferences preferences, String key) {
        // Checking contains first keeps a stored false apart from a missing key, so getOrThrow
        // fails only when nothing was ever stored.
        return preferences.contains(key) ? Boolean.valueOf(preferences.getBoolean(key, false)) : null;
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, String key, Boolean value) {
        // Unboxing means a null value throws NullPointerException when the Completable from set()
        // runs.
        writeBoolean(editor, key, value.booleanValue());
    }

    protected void writeBoolean(SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value);
    }

    @Override
    public Boolean readValue(SharedPreferences preferences, String key) {
        return readBoolean(preferences, key);
    }
}

/*
 * Builds, when invoked, the StringPreference stored under the school_short_name key of the given
 * SharedPreferences. SettingsStore hands it to a Kotlin lazy, so the preference object is created
 * only on first access.
 */
package es.velvevel.app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SchoolShortNameFactory extends Lambda implements Function0 {
    final SharedPreferences preferences;

    SchoolShortNameFactory(SharedPreferences preferences) {
        super(0);
        this.preferences = preferences;
    }

    public final StringPreference create() {
        return new StringPreference(this.preferences, "school_short_name");
    }

    @Override
    public Object invoke() {
        return create();
    }
}

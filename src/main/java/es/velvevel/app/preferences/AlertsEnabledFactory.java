/*
 * Builds, when invoked, the BooleanPreference stored under the alerts_enabled key of the given
 * SharedPreferences. SettingsStore hands it to a Kotlin lazy, so the preference object is created
 * only on first access.
 */
package es.velvevel.app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlertsEnabledFactory extends Lambda implements Function0 {
    final SharedPreferences preferences;

    AlertsEnabledFactory(SharedPreferences preferences) {
        super(0);
        this.preferences = preferences;
    }

    public final BooleanPreference create() {
        return new BooleanPreference(this.preferences, "alerts_enabled");
    }

    @Override
    public Object invoke() {
        return create();
    }
}

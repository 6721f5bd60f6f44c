/*
 * Implements Settings by handing out one preference repository per setting, all backed by the same
 * SharedPreferences. Each repository is built by its factory on first access through a Kotlin lazy
 * and then reused. Every caller of school(), alerts(), sound() or vibration() on the same store
 * therefore shares one instance and its update events. A second SettingsStore builds its own
 * repositories with separate event streams.
 */
package es.velvevel.app.preferences;

import android.content.SharedPreferences;

import es.velvevel.app.data.Settings;
import es.velvevel.app.domain.data.Repository;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsStore implements Settings {

    private final Lazy alertsEnabledLazy;
    private final Lazy schoolShortNameLazy;
    private final Lazy soundEnabledLazy;
    private final Lazy vibrationEnabledLazy;

    /**
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still
     * create only one repository per setting.
     */
    public SettingsStore(SharedPreferences sharedPreferences) {
        this.schoolShortNameLazy = LazyKt.lazy(new SchoolShortNameFactory(sharedPreferences));
        this.alertsEnabledLazy = LazyKt.lazy(new AlertsEnabledFactory(sharedPreferences));
        this.soundEnabledLazy = LazyKt.lazy(new SoundEnabledFactory(sharedPreferences));
        this.vibrationEnabledLazy = LazyKt.lazy(new VibrationEnabledFactory(sharedPreferences));
    }

    @Override
    public Repository school() {
        return getSchoolShortName();
    }

    /**
     * The Settings screen's alerts switch; sound() is its sound switch and vibration() its
     * vibration switch, each read back into the same switch.
     */
    @Override
    public Repository alerts() {
        return getAlertsEnabled();
    }

    @Override
    public Repository sound() {
        return getSoundEnabled();
    }

    @Override
    public Repository vibration() {
        return getVibrationEnabled();
    }

    /**
     * The typed getters return the same objects as the Settings methods, for callers that need
     * StringPreference or BooleanPreference instead of Repository.
     */
    public StringPreference getSchoolShortName() {
        return (StringPreference) this.schoolShortNameLazy.getValue();
    }

    public BooleanPreference getAlertsEnabled() {
        return (BooleanPreference) this.alertsEnabledLazy.getValue();
    }

    public BooleanPreference getSoundEnabled() {
        return (BooleanPreference) this.soundEnabledLazy.getValue();
    }

    public BooleanPreference getVibrationEnabled() {
        return (BooleanPreference) this.vibrationEnabledLazy.getValue();
    }
}

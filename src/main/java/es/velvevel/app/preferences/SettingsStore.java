package es.velvevel.app.preferences;

import android.content.SharedPreferences;

import es.velvevel.app.data.Settings;
import es.velvevel.app.domain.data.Repository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Exposes each setting as a repository. Every getter returns one lazily built instance, so all
 * callers share its events stream.
 */
public final class SettingsStore implements Settings {

    /**
     * Order matters: index 0 is schoolShortName, then alertsEnabled, soundEnabled and
     * vibrationEnabled, matching the getters below.
     */
    static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsStore.class), "schoolShortName", "getSchoolShortName()Les/velvevel/app/data/preferences/StringPreferenceRepository;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsStore.class), "alertsEnabled", "getAlertsEnabled()Les/velvevel/app/data/preferences/BooleanPreferenceRepository;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsStore.class), "soundEnabled", "getSoundEnabled()Les/velvevel/app/data/preferences/BooleanPreferenceRepository;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsStore.class), "vibrationEnabled", "getVibrationEnabled()Les/velvevel/app/data/preferences/BooleanPreferenceRepository;"))};
    private final Lazy alertsEnabledLazy;
    private final Lazy schoolShortNameLazy;
    private final Lazy soundEnabledLazy;
    private final Lazy vibrationEnabledLazy;

    public SettingsStore(SharedPreferences sharedPreferences) {
        // Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
        // repository per setting.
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

    public StringPreference getSchoolShortName() {
        Lazy lazy = this.schoolShortNameLazy;
        KProperty property = delegates[0];
        return (StringPreference) lazy.getValue();
    }

    public BooleanPreference getAlertsEnabled() {
        Lazy lazy = this.alertsEnabledLazy;
        KProperty property = delegates[1];
        return (BooleanPreference) lazy.getValue();
    }

    public BooleanPreference getSoundEnabled() {
        Lazy lazy = this.soundEnabledLazy;
        KProperty property = delegates[2];
        return (BooleanPreference) lazy.getValue();
    }

    public BooleanPreference getVibrationEnabled() {
        Lazy lazy = this.vibrationEnabledLazy;
        KProperty property = delegates[3];
        return (BooleanPreference) lazy.getValue();
    }
}

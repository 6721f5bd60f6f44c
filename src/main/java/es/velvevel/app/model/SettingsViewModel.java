/*
 * Holds the state of a settings screen: the list of schools to pick from, the short name of the
 * chosen school, and three notification switches. The school list is fixed after construction,
 * while the selection and the switches change through setters. The selection setter throws on
 * null, just as the constructor does. Nothing here checks that the selected short name belongs to
 * one of the schools. All five fields take part in equals and hashCode, so any setter call changes
 * the hash.
 */
package es.velvevel.app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel {

    private final List<School> schools;
    private String selectedSchoolShortName;
    private boolean alertsEnabled;
    private boolean soundEnabled;
    private boolean vibrationEnabled;

    public SettingsViewModel(List<School> schools, String selectedSchoolShortName, boolean alertsEnabled, boolean soundEnabled, boolean vibrationEnabled) {
        Intrinsics.checkParameterIsNotNull(schools, "schools");
        Intrinsics.checkParameterIsNotNull(selectedSchoolShortName, "selectedSchoolShortName");
        this.schools = schools;
        this.selectedSchoolShortName = selectedSchoolShortName;
        this.alertsEnabled = alertsEnabled;
        this.soundEnabled = soundEnabled;
        this.vibrationEnabled = vibrationEnabled;
    }

    public final List<School> getSchools() {
        return schools;
    }

    public final String getSelectedSchoolShortName() {
        return selectedSchoolShortName;
    }

    public final void setSelectedSchoolShortName(String selectedSchoolShortName) {
        Intrinsics.checkParameterIsNotNull(selectedSchoolShortName, "<set-?>");
        this.selectedSchoolShortName = selectedSchoolShortName;
    }

    public final boolean isAlertsEnabled() {
        return alertsEnabled;
    }

    public final void setAlertsEnabled(boolean alertsEnabled) {
        this.alertsEnabled = alertsEnabled;
    }

    public final boolean isSoundEnabled() {
        return soundEnabled;
    }

    public final void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public final boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public final void setVibrationEnabled(boolean vibrationEnabled) {
        this.vibrationEnabled = vibrationEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(other instanceof SettingsViewModel) {
            SettingsViewModel that = (SettingsViewModel)other;
            // Schools are compared as lists, in order, using School.equals, and the three switches
            // compare with ==.
            if(Intrinsics.areEqual(schools, that.schools) && Intrinsics.areEqual(selectedSchoolShortName, that.selectedSchoolShortName) && alertsEnabled == that.alertsEnabled && soundEnabled == that.soundEnabled && vibrationEnabled == that.vibrationEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<School> schoolsValue = schools;
        int hash;
        if(schoolsValue != null) {
            hash = schoolsValue.hashCode();
        } else {
            hash = 0;
        }

        // The hash starts as 31 times the list's hash, and the selected name's hash is then added
        // to it.
        int result = 31 * hash;
        String shortNameValue = selectedSchoolShortName;
        if(shortNameValue != null) {
            hash = shortNameValue.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        // Each switch adds 1 when on and 0 when off, with weights 961, 31 and 1 in the final sum;
        // e.g. alerts on, sound off and vibration on adds 962.
        result = (result + (alertsEnabled ? 1 : 0)) * 31;
        result = (result + (soundEnabled ? 1 : 0)) * 31;
        return result + (vibrationEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every school through School's own text form.
        return "SettingsViewModel(schools=" + schools + ", selectedSchoolShortName=" + selectedSchoolShortName + ", alertsEnabled=" + alertsEnabled + ", soundEnabled=" + soundEnabled + ", vibrationEnabled=" + vibrationEnabled + ")";
    }
}

package es.velvevel.app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import es.velvevel.app.model.School;

/**
 * Grid item action bound to one school; picking it tells the presenter and then updates the
 * fragment. The home activity's chooser passes the school to the activity's presenter instead.
 */
final class SchoolSelectAction extends Lambda implements Function0 {
    final School school;
    final SettingsFragment fragment;
    final HomeActivity activity;

    SchoolSelectAction(School school, SettingsFragment fragment) {
        super(0);
        this.school = school;
        this.fragment = fragment;
        this.activity = null;
    }

    SchoolSelectAction(School school, HomeActivity activity) {
        super(0);
        this.school = school;
        this.fragment = null;
        this.activity = activity;
    }

    /**
     * The presenter is told first, then the button shows the new school.
     */
    public final void selectSchool() {
        if (this.activity != null) {
            HomeActivity.presenterOf(this.activity).selectSchool(this.school.getShortname());
            return;
        }
        SettingsFragment.getPresenter(this.fragment).selectSchool(this.school.getShortname());
        SettingsFragment.applySchoolFrom(this.fragment, this.school);
    }

    @Override
    public Object invoke() {
        this.selectSchool();
        return Unit.INSTANCE;
    }
}

package es.velvevel.app.ui.home;

import c.e.b.k;

import es.velvevel.app.model.School;

/**
 * Grid item action bound to one school; picking it tells the presenter and then updates the
 * fragment.
 */
final class SchoolSelectAction extends k implements c.e.a.a_2 {
    final School school;
    final SettingsFragment fragment;

    SchoolSelectAction(School school, SettingsFragment fragment) {
        super(0);
        this.school = school;
        this.fragment = fragment;
    }

    /**
     * The presenter is told first, then the button shows the new school.
     */
    public final void selectSchool() {
        SettingsFragment.getPresenter(this.fragment).selectSchool(this.school.getShortname());
        SettingsFragment.applySchoolFrom(this.fragment, this.school);
    }

    @Override
    public Object t_() {
        this.selectSchool();
        return c.k.a;
    }
}

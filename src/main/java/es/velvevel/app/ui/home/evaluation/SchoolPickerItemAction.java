package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.model.EvaluaSchool;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a school is picked. It selects the school in the fragment, which, for a new school,
 * clears study and subject and loads its studies.
 */
final class SchoolPickerItemAction extends Lambda<Unit> implements Function0<Unit> {
    final EvaluaSchool school;
    final SchoolPickerClickListener listener;

    SchoolPickerItemAction(EvaluaSchool evaluaSchool, SchoolPickerClickListener schoolPickerClickListener) {
        super(0);
        this.school = evaluaSchool;
        this.listener = schoolPickerClickListener;
    }

    @Override
    public Unit invoke() {
        selectSchool();
        return Unit.INSTANCE;
    }

    public final void selectSchool() {
        EvaluaFragment.showSelectedSchool(this.listener.fragment, this.school);
    }
}

/*
 * The study picker's action for one study. Invoking it calls showSelectedStudy, which stores the
 * study with its id in formState, requests its subjects and clears the subject level.
 */
package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.model.EvaluaStudy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StudyPickerItemAction extends Lambda<Unit> implements Function0<Unit> {
    final EvaluaStudy study;
    final StudyPickerClickListener listener;

    StudyPickerItemAction(EvaluaStudy evaluaStudy, StudyPickerClickListener studyPickerClickListener) {
        super(0);
        this.study = evaluaStudy;
        this.listener = studyPickerClickListener;
    }

    @Override
    public Unit invoke() {
        selectStudy();
        return Unit.INSTANCE;
    }

    /**
     * It reaches the fragment through the listener that built the dialog.
     */
    public final void selectStudy() {
        EvaluaFragment.showSelectedStudy(this.listener.fragment, this.study);
    }
}

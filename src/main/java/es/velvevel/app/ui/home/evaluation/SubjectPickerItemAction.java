/*
 * The subject picker's action for one subject. Invoking it calls showSelectedSubject, which stores
 * the subject as a SubjectWithId in formState, replacing any typed draft, and keeps the subject
 * button shown.
 */
package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.model.EvaluaSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubjectPickerItemAction extends Lambda<Unit> implements Function0<Unit> {
    final EvaluaSubject subject;
    final SubjectPickerClickListener listener;

    SubjectPickerItemAction(EvaluaSubject evaluaSubject, SubjectPickerClickListener subjectPickerClickListener) {
        super(0);
        this.subject = evaluaSubject;
        this.listener = subjectPickerClickListener;
    }

    @Override
    public Unit invoke() {
        selectSubject();
        return Unit.INSTANCE;
    }

    public final void selectSubject() {
        EvaluaFragment.showSelectedSubject(this.listener.fragment, this.subject);
    }
}

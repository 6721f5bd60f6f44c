/*
 * Subject items carry only a name and no icon. Each item wraps a SubjectPickerItemAction that
 * sends the subject to showSelectedSubject. The list read here becomes null whenever the study or
 * school changes, and the next showSubjects refills it.
 */
package es.velvevel.app.ui.home.evaluation;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import es.velvevel.app.R;
import es.velvevel.app.model.EvaluaSubject;
import es.velvevel.app.widget.bottomsheets.GridDialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Opens a plain list of the subjects last delivered by showSubjects. It dismisses any earlier
 * picker first and keeps the new dialog for the next click and onDestroyView().
 */
final class SubjectPickerClickListener implements View.OnClickListener {
    final EvaluaFragment fragment;

    SubjectPickerClickListener(EvaluaFragment evaluaFragment) {
        this.fragment = evaluaFragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = EvaluaFragment.subjectDialogOf(this.fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        EvaluaFragment evaluaFragment = this.fragment;
        Context context = this.fragment.getContext();
        GridDialogBuilder builder = new GridDialogBuilder(context).setLayoutType(GridDialogBuilder.LayoutType.LIST).setTitle(R.string.evalua_pick_subject);
        List<EvaluaSubject> subjects = EvaluaFragment.subjectsOf(this.fragment);
        Iterable<EvaluaSubject> iterable = subjects;
        // The capacity is the list's size, as in the other two pickers.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EvaluaSubject evaluaSubject : iterable) {
            arrayList.add(new GridDialogBuilder.Item.GridItem(evaluaSubject.getName(), null, new SubjectPickerItemAction(evaluaSubject, this)));
        }
        // Stored in the fragment so the next click or onDestroyView() can dismiss it.
        EvaluaFragment.setSubjectDialog(evaluaFragment, (Dialog) builder.setItems((List) arrayList).show());
    }
}

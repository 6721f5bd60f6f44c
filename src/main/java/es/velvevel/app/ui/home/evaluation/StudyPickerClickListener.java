/*
 * Study items carry only a name and no icon, unlike the school grid. Each item wraps a
 * StudyPickerItemAction that hands the study to showSelectedStudy. The list read here becomes null
 * whenever a new school is chosen, and the next showStudies refills it.
 */
package es.velvevel.app.ui.home.evaluation;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import es.velvevel.app.R;
import es.velvevel.app.model.EvaluaStudy;
import es.velvevel.app.widget.bottomsheets.GridDialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Opens a plain list of the studies last delivered by showStudies. It dismisses any earlier picker
 * first and keeps the new dialog for the next click and onDestroyView().
 */
final class StudyPickerClickListener implements View.OnClickListener {
    final EvaluaFragment fragment;

    StudyPickerClickListener(EvaluaFragment evaluaFragment) {
        this.fragment = evaluaFragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = EvaluaFragment.studyDialogOf(this.fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        EvaluaFragment evaluaFragment = this.fragment;
        Context context = this.fragment.getContext();
        GridDialogBuilder builder = new GridDialogBuilder(context).setLayoutType(GridDialogBuilder.LayoutType.LIST).setTitle(R.string.evalua_pick_study);
        List<EvaluaStudy> studies = EvaluaFragment.studiesOf(this.fragment);
        Iterable<EvaluaStudy> iterable = studies;
        // The capacity is the list's size, as in the school picker.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EvaluaStudy evaluaStudy : iterable) {
            arrayList.add(new GridDialogBuilder.Item.GridItem(evaluaStudy.getName(), null, new StudyPickerItemAction(evaluaStudy, this)));
        }
        // Stored in the fragment so the next click or onDestroyView() can dismiss it.
        EvaluaFragment.setStudyDialog(evaluaFragment, (Dialog) builder.setItems((List) arrayList).show());
    }
}

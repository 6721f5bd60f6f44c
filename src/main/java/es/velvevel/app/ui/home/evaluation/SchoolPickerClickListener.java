/*
 * Opens a grid picker of the schools last delivered by showSchools. Each item carries the school's
 * name and a drawable resource found from its shortName. Any earlier school dialog is dismissed
 * first. Picking an item runs SchoolPickerItemAction, which passes the school to
 * showSelectedSchool.
 */
package es.velvevel.app.ui.home.evaluation;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import es.velvevel.app.R;
import es.velvevel.app.model.EvaluaSchool;
import es.velvevel.app.extensions.ResourceUtils;
import es.velvevel.app.widget.bottomsheets.GridDialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class SchoolPickerClickListener implements View.OnClickListener {
    final EvaluaFragment fragment;

    SchoolPickerClickListener(EvaluaFragment evaluaFragment) {
        this.fragment = evaluaFragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = EvaluaFragment.schoolDialogOf(this.fragment);
        if (dialog != null) {
            dialog.dismiss();
        }
        EvaluaFragment evaluaFragment = this.fragment;
        Context context = this.fragment.getContext();
        GridDialogBuilder builder = new GridDialogBuilder(context).setLayoutType(GridDialogBuilder.LayoutType.GRID).setTitle(R.string.evalua_pick_school);
        List<EvaluaSchool> schools = EvaluaFragment.schoolsOf(this.fragment);
        Iterable<EvaluaSchool> iterable = schools;
        // Sized to the list's size. collectionSizeOrDefault falls back to 10 only for an Iterable
        // that is not a Collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EvaluaSchool evaluaSchool : iterable) {
            // Each item gets its own SchoolPickerItemAction holding the school and this listener,
            // and the action reaches the fragment through the listener.
            arrayList.add(new GridDialogBuilder.Item.GridItem(evaluaSchool.getName(), Integer.valueOf(ResourceUtils.getResourceId(this.fragment.getContext(), evaluaSchool.getShortName(), "drawable")), new SchoolPickerItemAction(evaluaSchool, this)));
        }
        // Kept so the next click and onDestroyView() can dismiss it.
        EvaluaFragment.setSchoolDialog(evaluaFragment, (Dialog) builder.setItems((List) arrayList).show());
    }
}

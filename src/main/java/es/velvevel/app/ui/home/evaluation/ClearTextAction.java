/*
 * Empties an EditText by setting its text to null and leaves any other view as it is.
 * resetFormState passes the single INSTANCE to forEachLeafView over the form content.
 */
package es.velvevel.app.ui.home.evaluation;

import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClearTextAction extends Lambda<Unit> implements Function1<View, Unit> {
    public static final ClearTextAction INSTANCE = new ClearTextAction();

    ClearTextAction() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        clearText(view);
        return Unit.INSTANCE;
    }

    public final void clearText(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setText((CharSequence) null);
        }
    }
}

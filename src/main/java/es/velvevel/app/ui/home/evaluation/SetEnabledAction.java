package es.velvevel.app.ui.home.evaluation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Enables or disables each view it is given, using the flag fixed at construction.
 */
final class SetEnabledAction extends Lambda<Unit> implements Function1<View, Unit> {
    final boolean enabled;

    SetEnabledAction(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(View view) {
        setEnabledState(view);
        return Unit.INSTANCE;
    }

    public final void setEnabledState(View view) {
        view.setEnabled(this.enabled);
    }
}

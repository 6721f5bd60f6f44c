/*
 * Turns a Kotlin function from View to Boolean into an Android long-click listener, returning the
 * function's result as whether the long press was consumed.
 */
package es.velvevel.app.ui.home.evaluation;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class LongClickListener implements View.OnLongClickListener {
    private final Function1<View, Boolean> listener;

    LongClickListener(final Function1<View, Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(final View view) {
        return listener.invoke(view);
    }
}

/*
 * Click listener that ignores the clicked view and runs the retry action given to
 * EmptyView.showError on each tap.
 */
package es.velvevel.app.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class RetryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }

    RetryClickListener(Function0 action) {
        this.action = action;
    }

    final Function0 action;
}

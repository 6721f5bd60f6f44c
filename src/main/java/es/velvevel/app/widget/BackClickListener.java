/*
 * Click listener that ignores the clicked view and runs the stored callback each time; the
 * toolbar's back arrow uses it.
 */
package es.velvevel.app.widget;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class BackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.block.invoke();
    }

    public BackClickListener(Function0 block) {
        this.block = block;
    }

    final Function0 block;
}

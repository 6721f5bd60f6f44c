/*
 * Decides which children of EmptyView bypass its content-frame rerouting, by matching a view's id
 * against the three container ids of the widget's own layout.
 */
package es.velvevel.app.widget;

import android.view.View;

import es.velvevel.app.R;

import kotlin.collections.ArraysKt;

public final class EmptyViewChildren {
    public static final boolean isProtectedChild(View view) {
        return containsId(view);
    }

    private static final boolean containsId(View view) {
        // A null view, or one whose id is not listed, yields false and is rerouted.
        return view == null ? false : ArraysKt.contains((Object[]) childIds, Integer.valueOf(view.getId()));
    }

    static {
        childIds = (Integer[]) new Integer[]{Integer.valueOf(R.id.emptyView_content), Integer.valueOf(R.id.emptyView_progressBar), Integer.valueOf(R.id.emptyView_textContent)};
    }

    private static final Integer[] childIds;
}

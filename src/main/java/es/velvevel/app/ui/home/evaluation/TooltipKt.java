/*
 * Supplies the long-press handler for the delegation list's link buttons: it passes the view's
 * content description to ResourceUtils.showToast and always reports the long press as handled.
 */
package es.velvevel.app.ui.home.evaluation;

import android.content.Context;
import android.view.View;

import es.velvevel.app.extensions.ResourceUtils;

public final class TooltipKt {

    /**
     * Shows the view's content description as a toast.
     */
    public static final boolean showTooltip(final View v) {
        return showToast(v);
    }

    private static final boolean showToast(final View v) {
        final Context context = v.getContext();

        final CharSequence contentDescription = v.getContentDescription();
        ResourceUtils.showToast(context, contentDescription, 0, 2, null);

        return true;
    }
}

/*
 * Shared click listener whose callback does nothing; an alert dialog closes itself after any
 * button press anyway.
 */
package es.velvevel.app.ui.home.associations;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}

package es.velvevel.app.ui.home.evaluation;

import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;

/**
 * Re-enables the form on any dismissal of the invalid id snackbar, only while isAdded() on the host
 * fragment holds.
 */
public final class InvalidIdCallback extends Snackbar.Callback {
	final Fragment fragment;
	final EvaluaInfoFragment evaluaInfoFragment;
	
	public InvalidIdCallback(Fragment hostFragment, EvaluaInfoFragment owner) {
		super();
		fragment = hostFragment;
		evaluaInfoFragment = owner;
	}
	
	@Override
	public void onDismissed(Snackbar snackbar, int event) {
		if (fragment.isAdded()) {
			EvaluaInfoFragment.setFormEnabled(evaluaInfoFragment, true);
		}
	}
}

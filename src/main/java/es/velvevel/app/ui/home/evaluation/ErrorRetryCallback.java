package es.velvevel.app.ui.home.evaluation;

import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;

/**
 * Re-enables the form when the load error snackbar goes away, but only while isAdded() on the host
 * fragment holds.
 */
public final class ErrorRetryCallback extends Snackbar.Callback {
	final Fragment fragment;
	final EvaluaInfoFragment evaluaInfoFragment;
	
	public ErrorRetryCallback(Fragment hostFragment, EvaluaInfoFragment owner) {
		super();
		fragment = hostFragment;
		evaluaInfoFragment = owner;
	}
	
	@Override
	public void onDismissed(Snackbar snackbar, int event) {
		// A dismissal through the retry action leaves the form to the new request
		if (fragment.isAdded() && event != DISMISS_EVENT_ACTION) {
			EvaluaInfoFragment.setFormEnabled(evaluaInfoFragment, true);
		}
	}
}

/*
 * Ends the word test from a dialog button. It cancels the dialog, submits the fragment's results,
 * stops the speech player and calls its release, then finishes the host activity.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

import com.velvora.easywordlib.utils.SpeechPlayer;

final class DialogExitListener implements View.OnClickListener{
	final NewWordTestFragment fragment;
	final Dialog dialog;
	

	DialogExitListener(NewWordTestFragment fragment, Dialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// Nothing happens if the fragment is detached or if the dialog is absent or already
		// hidden.
		if (fragment.getActivity() != null && dialog != null && dialog.isShowing()) {
			dialog.cancel();
			if (fragment.getActivity() != null){
				// Results are submitted before the player is released and the activity is
				// finished.
				fragment.submitResults();
				SpeechPlayer.getInstance(fragment.getActivity()).stop();
				SpeechPlayer.getInstance(fragment.getActivity());
				SpeechPlayer.release();
				fragment.getActivity().finish();
			}
		}
	}
}

/*
 * Closes the given dialog when its button is tapped, but only while the fragment is still attached
 * to an activity and the dialog is showing.
 */
package com.velvora.easywordlib;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener{
	final NewWordTestFragment fragment;
	final Dialog dialog;
	

	DialogDismissListener(NewWordTestFragment fragment, Dialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.getActivity() != null && dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}
	}
}

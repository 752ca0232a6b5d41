/*
 * Click listener that cancels the given dialog only when it is non-null and currently showing.
 * WordCheckCallback attaches it to the word-update dialog's cancel button.
 */
package com.velvora.ielts.module_main;

import android.app.Dialog;
import android.view.View;

final class CloseDialogClickListener implements View.OnClickListener {

	final NavigationFragment fragment;
	final Dialog dialog;

	CloseDialogClickListener(NavigationFragment fragment, Dialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		if (dialog != null && dialog.isShowing()) {

			dialog.cancel();
		}
	}
}

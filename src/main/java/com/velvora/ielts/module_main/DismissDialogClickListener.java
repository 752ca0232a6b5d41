/*
 * Click listener that cancels the given dialog when it is non-null and showing, and does nothing
 * otherwise. UpdateCheckCallback attaches it to the app-update dialog's cancel button.
 */
package com.velvora.ielts.module_main;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {

	final NavigationFragment fragment;
	final Dialog dialog;

	DismissDialogClickListener(NavigationFragment fragment, Dialog dialog) {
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

/*
 * A click listener that cancels the dialog it was built with, whichever view was clicked.
 */
package com.velvora.baselib.util;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener{
	final Dialog dialog;
	DismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}
}

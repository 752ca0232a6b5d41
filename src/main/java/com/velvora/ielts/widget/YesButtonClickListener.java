/*
 * Yes-button click: with a listener set, cancels the dialog and then calls onStop; otherwise the
 * click does nothing.
 */
package com.velvora.ielts.widget;

import android.view.View;

final class YesButtonClickListener implements View.OnClickListener {

	final AppWarnDialog dialog;

	YesButtonClickListener(AppWarnDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (dialog.listener != null) {
			dialog.cancel();
			dialog.listener.onStop();
			return;
		}
	}
}

/*
 * No-button click: with a listener set, cancels the dialog and then calls onPause; otherwise the
 * click is ignored.
 */
package com.velvora.ielts.widget;

import android.view.View;

final class NoButtonClickListener implements android.view.View.OnClickListener {

	final AppWarnDialog dialog;

	NoButtonClickListener(AppWarnDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (dialog.listener != null) {
			dialog.cancel();
			dialog.listener.onPause();
			return;
		}
	}
}

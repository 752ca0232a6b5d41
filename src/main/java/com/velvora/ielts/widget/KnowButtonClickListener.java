/*
 * Know-button click: when the dialog has a listener, cancels the dialog first and then calls
 * onStart2; with no listener the click does nothing.
 */
package com.velvora.ielts.widget;

import android.view.View;

final class KnowButtonClickListener implements View.OnClickListener {

	final AppWarnDialog dialog;

	KnowButtonClickListener(AppWarnDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		if (dialog.listener != null) {
			dialog.cancel();
			dialog.listener.onStart2();
			return;
		}
	}
}

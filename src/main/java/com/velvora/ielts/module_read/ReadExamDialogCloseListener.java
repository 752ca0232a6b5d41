/*
 * Click handler that closes the activity's classify popup, first checking that the popup exists
 * and is showing, so a repeated click does nothing.
 */
package com.velvora.ielts.module_read;

import android.view.View;

final class ReadExamDialogCloseListener implements View.OnClickListener {
	
	final ReadExamActivity activity;
	
	ReadExamDialogCloseListener(ReadExamActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		if (activity.classifyPopup != null && activity.classifyPopup.isShowing()) {
			activity.classifyPopup.dismiss();
		}
	}
}

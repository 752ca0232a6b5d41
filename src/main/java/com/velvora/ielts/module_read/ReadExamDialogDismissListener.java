/*
 * Dismisses the classify popup on click; a popup that is null or already hidden is left alone.
 */
package com.velvora.ielts.module_read;

import android.view.View;

final class ReadExamDialogDismissListener implements View.OnClickListener {
	
	final ReadExamActivity activity;
	
	ReadExamDialogDismissListener(ReadExamActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		if (activity.classifyPopup != null && activity.classifyPopup.isShowing()) {
			activity.classifyPopup.dismiss();
		}
	}
}

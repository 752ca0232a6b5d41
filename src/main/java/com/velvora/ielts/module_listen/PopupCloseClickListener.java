/*
 * Close-button handler for the filter popup: it dismisses the activity's popup when it exists and
 * is showing, and otherwise does nothing.
 */
package com.velvora.ielts.module_listen;

import android.view.View;

final class PopupCloseClickListener implements View.OnClickListener
{
	final ListenExamActivity activity;
	PopupCloseClickListener(ListenExamActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View button)
	{
		if (activity.filterPopup != null && activity.filterPopup.isShowing())
		{
			activity.filterPopup.dismiss();
		}
	}
}

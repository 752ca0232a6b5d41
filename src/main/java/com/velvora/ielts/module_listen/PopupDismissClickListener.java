/*
 * Click handler for the area below the filter list: it dismisses the activity's filter popup only
 * when it exists and is showing.
 */
package com.velvora.ielts.module_listen;

import android.view.View;

final class PopupDismissClickListener implements View.OnClickListener
{
	final ListenExamActivity activity;
	PopupDismissClickListener(ListenExamActivity activity)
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

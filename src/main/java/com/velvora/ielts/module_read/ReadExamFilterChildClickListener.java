/*
 * Handles a tap on a child in the classify popup's list. The popup closes, then group 0 filters
 * passages by the chosen subject and group 1 sorts them. Finally the list scrolls to the top and
 * the choice is marked selected.
 */
package com.velvora.ielts.module_read;

import android.view.View;
import android.widget.ExpandableListView;

import com.velvora.easyofflinelib.service.EventTracker;

final class ReadExamFilterChildClickListener implements ExpandableListView.OnChildClickListener {
	
	final ReadExamActivity activity;
	
	ReadExamFilterChildClickListener(ReadExamActivity activity) {
		this.activity = activity;
	}
	
	public final boolean onChildClick(ExpandableListView expandableListView,
			View view,
			int groupIndex,
			int childIndex,
			long childId) {
		activity.classifyPopup.dismiss();
		switch (groupIndex) {
		case 0:
			EventTracker.logEvent(activity.context, "readExam_filterItemClick");
			ReadExamActivity.filterByClassify(activity, childIndex);
			break;
		case 1:
			// Only children 0 and 1 sort, passing true and false; any other child index leaves the
			// order as it is.
			if (childIndex == 0) {
				ReadExamActivity.sortExams(activity, true);
			} else if (childIndex == 1) {
				ReadExamActivity.sortExams(activity, false);
			}
			break;
		}
		activity.examList.setSelection(0);
		activity.classifyAdapter.setSelectedPosition(groupIndex, childIndex);
		return true;
	}
}

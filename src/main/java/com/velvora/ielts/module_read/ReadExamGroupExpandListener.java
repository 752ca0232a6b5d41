/*
 * Keeps at most one group of the classify list open: when a group expands, every other group
 * collapses, so expanding group 1 of two collapses group 0.
 */
package com.velvora.ielts.module_read;

import android.widget.ExpandableListView;

final class ReadExamGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	
	final ReadExamActivity activity;
	
	ReadExamGroupExpandListener(ReadExamActivity activity) {
		this.activity = activity;
	}
	
	public final void onGroupExpand(int groupPosition) {
		for (int i = 0; i < activity.classifyList.getExpandableListAdapter().getGroupCount(); i++) {
			if (i != groupPosition) {
				activity.classifyList.collapseGroup(i);
			}
		}
	}
}

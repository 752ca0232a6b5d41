/*
 * Keeps at most one group open in the finished-review list. Expanding a group collapses the one
 * recorded in expandIndex, unless that index is negative or is the same group: with group 1 open,
 * expanding 3 collapses 1 and stores 3.
 */
package com.velvora.easywordlib;

import android.widget.ExpandableListView;

final class ReviewFinishExpandListener implements ExpandableListView.OnGroupExpandListener{
	final ReviewFinishFragment fragment;
	

	ReviewFinishExpandListener(ReviewFinishFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGroupExpand(int groupPosition) {
		if(fragment.expandIndex >= 0 && fragment.expandIndex != groupPosition){
			fragment.expandableList.collapseGroup(fragment.expandIndex);
		}
		fragment.expandIndex = groupPosition;
	}
}

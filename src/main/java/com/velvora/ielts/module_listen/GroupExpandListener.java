/*
 * Keeps at most one filter group open by collapsing every other group whenever one expands.
 * Expanding group 3 closes the popup and shows only the exams that examStore returns by category.
 */
package com.velvora.ielts.module_listen;

import android.widget.ExpandableListView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.util.DialogUtils;

final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener
{
	final ListenExamActivity activity;
	GroupExpandListener(ListenExamActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onGroupExpand(int groupPosition)
	{
		for (int i = 0; i < activity.filterListView.getExpandableListAdapter().getGroupCount(); i++)
		{
			if (i != groupPosition)
			{
				activity.filterListView.collapseGroup(i);
			}
		}

		// Group 3 replaces the working list with the store's result; if that list is empty, a
		// toast is shown and the adapter keeps its current list.
		if (groupPosition == 3) {
			EventTracker.logEvent(activity.context, "listenPractice_downloadClick");
			activity.filterPopup.dismiss();
			activity.filteredExamList=activity.examStore.getExamListByCategories();
			if(activity.filteredExamList.size()>0){
				activity.examAdapter.setExamList(activity.filteredExamList);
			} else {
				DialogUtils.showToast(activity.context, R.string.ielts_book_nodownload_tips);
			}
		}
	}
}

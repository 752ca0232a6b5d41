/*
 * Handles taps on child rows of the listening filter popup by rebuilding the activity's filtered
 * exam list and handing it to the exam adapter. Groups 0 and 1 filter by a conversation or a
 * lecture category, and group 2 sorts all exams with the ascending or descending book comparator.
 * Every tap closes the popup, scrolls the list to the top and marks the tapped row as selected.
 */
package com.velvora.ielts.module_listen;

import android.view.View;
import android.widget.ExpandableListView;

import com.velvora.easyofflinelib.service.EventTracker;

import java.util.Collections;

final class ChildClickListener implements ExpandableListView.OnChildClickListener
{
	final ListenExamActivity activity;
	ChildClickListener(ListenExamActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
	{
		// The popup is closed first, so it is gone whichever group was tapped.
		activity.filterPopup.dismiss();

		// Group 0 reads its categories from listening_conversation and group 1 from
		// listening_lecture, both indexed by childPosition; e.g. group 1, child 2 keeps only the
		// exams whose classify_id equals the third lecture category's id.
		if (groupPosition == 0 || groupPosition == 1)
		{


			if (groupPosition == 0){
				EventTracker.logEvent(activity.context, "listenPractice_dialoguelistItemClick");
			} else {
				EventTracker.logEvent(activity.context, "listenPractice_monologuelistItemClick");
			}
			// Filtering always starts again from the full examList, so a category choice replaces
			// any earlier sort or filter rather than narrowing it.
			activity.filteredExamList.clear();
			for (int i = 0; i < activity.examList.size(); i++)
			{
				if (activity.examList
						.get(i).classify_id
								.equals((groupPosition == 0) ? activity.classifyList.listening_conversation.get(childPosition).classify_id
										: activity.classifyList.listening_lecture
										.get(childPosition).classify_id))
				{
					activity.filteredExamList.add(activity.examList.get(i));
				}
			}
			activity.examAdapter.setExamList(activity.filteredExamList);
		} else if (groupPosition == 2)
		{
			EventTracker.logEvent(activity.context, "listenPractice_sortClick");
			// 排序
			if (childPosition == 0)
			{
				// Both sort options copy the whole examList into the working list before sorting,
				// so examList keeps its own order and any earlier category filter is dropped.
				if (activity.filterAdapter != null && activity.examList != null)
				{
					activity.filteredExamList.clear();
					activity.filteredExamList.addAll(activity.examList);
					Collections.sort(activity.filteredExamList, new ExamBookAscComparator(activity));

					activity.examAdapter.setExamList(activity.filteredExamList);
				}
			} else if (childPosition == 1)
			{
				if (activity.filterAdapter != null && activity.examList != null)
				{
					activity.filteredExamList.clear();
					activity.filteredExamList.addAll(activity.examList);
					Collections.sort(activity.filteredExamList, new ExamBookDescComparator(activity));
					activity.examAdapter.setExamList(activity.filteredExamList);
				}
			}
		}
		// Runs for every group, including child positions not handled above, so the list always
		// jumps back to its first row.
		activity.listView.setSelection(0);
		activity.filterAdapter.setSelectedPosition(groupPosition, childPosition);
		return true;
	}
}

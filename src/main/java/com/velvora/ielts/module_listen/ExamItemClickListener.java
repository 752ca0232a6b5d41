/*
 * Opens a listening exam when a row of the exam list is tapped. A user whose islogin flag is 0 is
 * sent to the login screen instead. Otherwise an analytics event named after the exam's book is
 * logged, and ReadAllPracticeActivity is started with the exam's category_id and the listening
 * list's origin tag.
 */
package com.velvora.ielts.module_listen;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.ielts.module_read.ReadAllPracticeActivity;
import com.velvora.login.LoginActivity;

final class ExamItemClickListener implements AdapterView.OnItemClickListener
{
	final ListenExamActivity activity;

	ExamItemClickListener(ListenExamActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// With islogin at 0 the tap only opens the login screen; the exam itself is not opened on
		// this tap.
		if (activity.loginManager.getCurrentUser().islogin == 0)
		{
			activity.startActivity(new Intent(activity.context, LoginActivity.class));
		}
		else
		{
			// Books are compared as strings from "10" down to "4"; e.g. book "9" logs
			// listenPractice_listItemClick_C9, while any other value logs nothing and still opens
			// the exam.
			if ("10".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "listenPractice_listItemClick_C10");
			} else if ("9".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "listenPractice_listItemClick_C9");
			} else if ("8".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "listenPractice_listItemClick_C8");
			} else if ("7".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "listenPractice_listItemClick_C7");
			} else if ("6".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "listenPractice_listItemClick_C6");
			} else if ("5".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "listenPractice_listItemClick_C5");
			} else if ("4".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "listenPractice_listItemClick_C4");
			}
			
			// The exam is looked up by position in examAdapter, which may be showing the filtered
			// or sorted list rather than examList.
			final Intent intent = new Intent(activity.context, ReadAllPracticeActivity.class);
			intent.putExtra("category_id", activity.examAdapter.getExam(position).category_id);
			intent.putExtra("from", ActivityTags.listenExamTag);
			activity.startActivity(intent);
		}
	}
}

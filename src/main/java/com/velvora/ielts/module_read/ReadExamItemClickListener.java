/*
 * Opens a passage from the exam list. Users who are not logged in are sent to the login screen.
 * Others get an analytics event for the passage's book, then ReadAllPracticeActivity opens with
 * the passage's category id.
 */
package com.velvora.ielts.module_read;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.constants.ActivityTags;
import com.velvora.login.LoginActivity;

final class ReadExamItemClickListener implements AdapterView.OnItemClickListener {
	
	final ReadExamActivity activity;
	
	ReadExamItemClickListener(ReadExamActivity activity) {
		this.activity = activity;
	}
	
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (activity.loginHelper.getCurrentUser().islogin == 0) {
			activity.startActivity(new Intent(activity.context, LoginActivity.class));
		} else {
			// position indexes the adapter's current list, which filtering replaces. Books 4 to 10
			// each log their own event, so book "10" logs readExam_listItemClick_C10, and any
			// other book logs nothing.
			if ("10".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "readExam_listItemClick_C10");
			} else if ("9".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "readExam_listItemClick_C9");
			} else if ("8".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "readExam_listItemClick_C8");
			} else if ("7".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "readExam_listItemClick_C7");
			} else if ("6".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "readExam_listItemClick_C6");
			} else if ("5".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "readExam_listItemClick_C5");
			} else if ("4".equals(activity.examAdapter.getExam(position).book)) {
				EventTracker.logEvent(activity.context, "readExam_listItemClick_C4");
			}
			Intent intent = new Intent(activity, ReadAllPracticeActivity.class);
			intent.putExtra("category_id", activity.examAdapter.getExam(position).category_id);
			// Unlike the wrong-question launch, this one passes only a category id and the
			// exam-list tag, with no question bundle.
			intent.putExtra("from", ActivityTags.readExamTag);
			activity.startActivity(intent);
		}
	}
}

/*
 * Stores the exam date chosen in the picker on the activity, where submitting requires it. It also
 * shows that date in examTimeView, formatted with its weekday rather than in the picker's label
 * format.
 */
package com.velvora.ielts.module_speak;

import com.velvora.ielts.util.DateUtils;
import com.velvora.ielts.view.pickerview.SingleOptionsPickerView;

final class ExamTimeSelectListener implements SingleOptionsPickerView.OnOptionsSelectListener {
	final ExamTimeCallback parent;
	
	ExamTimeSelectListener(ExamTimeCallback callback) {
		this.parent = callback;
	}
	
	@Override
	public final void onOptionsSelect(int position) {
		// position indexes examTimes directly, which relies on ExamTimeCallback having built the
		// labels in the same order.
		parent.activity.selectedExamTime = parent.activity.examTimes.get(position);
		parent.activity.examTimeView
				.setText(DateUtils.formatDateWithWeekday(parent.activity.selectedExamTime.getExam_date()));
	}
}

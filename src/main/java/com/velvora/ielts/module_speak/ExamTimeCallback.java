/*
 * Receives the exam-date list for SpeakRecallContributeActivity, fills the activity's examTimes
 * and examTimeLabels, and builds its date picker with ExamTimeSelectListener reporting the choice
 * back. showOnLoad tells a silent prefetch from a user tap: only when it is true are the loading
 * dialog, the empty-list toast and the picker shown. Exceptions thrown while parsing or building
 * the picker are caught and only logged.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.ExamTimeBean;
import com.velvora.ielts.util.DateUtils;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.view.pickerview.SingleOptionsPickerView;
import com.lidroid.xutils.exception.HttpException;

final class ExamTimeCallback extends SimpleResponseListener {
	final SpeakRecallContributeActivity activity;
	final boolean showOnLoad;

	ExamTimeCallback(SpeakRecallContributeActivity activity, Context context, boolean show) {
		super(context, true);
		this.activity = activity;
		this.showOnLoad = show;
	}

	@Override
	public final void onStart2() {
		super.onStart2();
		if (showOnLoad)
			DialogUtils.showLoadingDialog(activity);
	}

	@Override
	public final void onSuccess2(String responseInfo) {
		super.onSuccess2(responseInfo);
		DialogUtils.dismissDialog();
		DebugLog.logDebug(responseInfo);
		try {
			ExamTimeBean response = JSON.parseObject(responseInfo, ExamTimeBean.class);
			// A null parse result or any status other than 200 is dropped without a message, and
			// any earlier picker stays in place.
			if (response != null && response.getStatus_code() == 200) {
				if (response.getData() == null || response.getData().size() <= 0) {
					if (showOnLoad) {
						DialogUtils.showToast(activity, R.string.recall_time_empty_tip);
					}
					return;
				}
				// Labels are rebuilt in the same order as examTimes, so an index from the picker
				// names the same entry in both lists.
				activity.examTimeLabels.clear();
				activity.examTimes = response.getData();
				for (int i = 0; i < activity.examTimes.size(); i++) {
					activity.examTimeLabels.add(DateUtils
							.formatChineseDate(activity.examTimes.get(i).getExam_date()));
				}
				// Each successful load creates a new picker; the activity shows an existing picker
				// rather than reloading, so this runs again only while examTimePicker is still
				// null.
				activity.examTimePicker = new SingleOptionsPickerView<String>(activity);
				activity.examTimePicker
						.setTitle(activity.getResources().getString(R.string.recall_choose_exam_time));
				activity.examTimePicker.setPicker(activity.examTimeLabels);
				activity.examTimePicker.setCyclic(false);
				// Preselect the last exam date in the list
				activity.examTimePicker.setSelectOptions(activity.examTimeLabels.size() - 1);
				activity.examTimePicker.setOnoptionsSelectListener(new ExamTimeSelectListener(this));
				if (showOnLoad) {
					activity.examTimePicker.show();
				}
			}
		} catch (Exception e) {
			DebugLog.logDebug("json数据异常");
			DebugLog.logException(e);
		}
	}

	@Override
	public final void onFailure2(HttpException error, String msg) {
		super.onFailure2(error, msg);
		DialogUtils.dismissDialog();
		// The server's message is preferred, and a null or empty message falls back to the timeout
		// text.
		if (!TextUtils.isEmpty(msg)) {
			DialogUtils.showToast(activity, msg);
		} else {
			DialogUtils.showToast(activity, R.string.request_timeout_tip);
		}
		DebugLog.logError(msg);
	}
}

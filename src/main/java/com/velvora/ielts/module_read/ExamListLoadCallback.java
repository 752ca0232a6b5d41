/*
 * Loads the passage list for ReadExamActivity. A loading dialog opens at start. A successful
 * response is parsed into allExams, each entry gets type 1, and the list is shown and saved. A
 * failure is logged and the dialog is dismissed.
 */
package com.velvora.ielts.module_read;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.model.ExamListInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

/**
 * 加载真题练习(Passage)列表
 *
 */
final class ExamListLoadCallback extends SimpleResponseListener {

	final ReadExamActivity activity;

	ExamListLoadCallback(ReadExamActivity activity, Context context) {
		super(context, false);
		this.activity = activity;
	}

	public final void onStart2() {
		super.onStart2();
		DialogUtils.showLoadingDialog(activity.context);
	}

	public final void onSuccess2(String response) {
		super.onSuccess2(response);
		DebugLog.logDebug(response);
		// 解析真题练习(Passage)列表
		ExamListInfo info = JSON.parseObject(response, ExamListInfo.class);
		// allExams is set before loadClassify runs, and SubjectListLoadCallback reads this same
		// list to count passages for each subject.
		activity.allExams = info.getData();
		for (int i = 0; i < activity.allExams.size(); i++) {
			activity.allExams.get(i).type = 1; //TODO 类型参数有什么作用？（是否排序过？）
		}
		activity.examAdapter.setExamList(activity.allExams);
		ReadExamActivity.loadClassify(activity);
		activity.examDataSource.saveExamList(activity.allExams);
	}

	public final void onFailure2(HttpException error, String msg) {
		super.onFailure2(error, msg);
		DebugLog.logError(msg);
		// This closes the loading dialog that onStart2 opened.
		DialogUtils.dismissDialog();
	}
}

/*
 * Handles the network reply for the listening exam list. It shows a loading dialog when the
 * request starts, then parses the reply into activity.examList, tags each exam with type 2, shows
 * the list, asks for the categories and saves the exams locally.
 */
package com.velvora.ielts.module_listen;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.model.ExamListInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class ExamListCallback extends SimpleResponseListener
{
	final ListenExamActivity activity;

	ExamListCallback(ListenExamActivity activity, Context context)
	{
		super(context,false);
		this.activity = activity;
	}

	@Override
	public final void onStart2()
	{
		super.onStart2();
		// On success this dialog stays open until ClassifyListCallback closes it; on error
		// onFailure2 closes it here.
		DialogUtils.showLoadingDialog(activity.context);
	}

	@Override
	public final void onSuccess2(String response)
	{
		super.onSuccess2(response);
		DebugLog.logDebug(response);
		ExamListInfo info = JSON.parseObject(response, ExamListInfo.class);
		activity.examList = info.getData();
        for (int i = 0; i < activity.examList.size(); i++)
            activity.examList.get(i).type = 2;
		activity.examAdapter.setExamList(activity.examList);
		// Categories are requested only after examList is set, because ClassifyListCallback counts
		// each category's exams from examList.
		activity.classifyRequester.getClassify(new ClassifyListCallback(activity, activity));
		activity.examStore.saveExamList(activity.examList);
	}

	@Override
	public final void onFailure2(HttpException error, String msg)
	{
		super.onFailure2(error, msg);
		DebugLog.logError(msg);
        DialogUtils.dismissDialog();
	}
}

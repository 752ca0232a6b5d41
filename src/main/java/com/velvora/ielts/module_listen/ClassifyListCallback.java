/*
 * Receives the listening category list after the exam list has loaded and parses it with fastjson
 * into the activity's classifyList. It tags each category with a type and with the number of exams
 * that carry its id, feeds the filter adapter, closes the loading dialog and stores both category
 * lists. When the activity was opened with a category id, that id becomes the initial filter and
 * popup selection.
 */
package com.velvora.ielts.module_listen;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.model.ListenClassifyInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class ClassifyListCallback extends SimpleResponseListener
{
	final ListenExamActivity activity;
	ClassifyListCallback(ListenExamActivity activity,Context context)
	{
		super(context,false);
		this.activity = activity;
	}

	@Override
	public final void onStart2()
	{
		super.onStart2();
	}

	@Override
	public final void onSuccess2(String response)
	{
		super.onSuccess2(response);
		DebugLog.logDebug(response);
		ListenClassifyInfo info = JSON.parseObject(response, ListenClassifyInfo.class);
		activity.classifyList = info.data;
		// Counting relies on activity.examList already being filled, which holds because this
		// request is sent from ExamListCallback's success handler after it sets examList.
		for (int i = 0; i < activity.classifyList.listening_conversation.size(); i++)
		{
            // Type 2 marks conversation categories; the activity reads them back offline with
            // getSubjectsByType(2).
            activity.classifyList.listening_conversation.get(i).type = 2;
			int num = 0;
            for (int j = 0; j < activity.examList.size(); j++)
            {
                if (activity.examList.get(j).classify_id.equals(activity.classifyList.listening_conversation.get(i).classify_id))
                {
                    // num is rewritten on every match, so it ends at the match count, e.g. three
                    // matching exams leave num at 3; a category with no matching exam keeps the
                    // num it was parsed with.
                    ++num;
                    activity.classifyList.listening_conversation.get(i).num = num;
                }
            }
		}
		for (int i = 0; i < activity.classifyList.listening_lecture.size(); i++)
		{
            // Type 3 marks lecture categories, matching the activity's offline read with
            // getSubjectsByType(3).
            activity.classifyList.listening_lecture.get(i).type = 3;
			int num = 0;
			for (int j = 0; j < activity.examList.size(); j++)
			{
                if (activity.examList.get(j).classify_id.equals(activity.classifyList.listening_lecture.get(i).classify_id))
				{
					++num;
					activity.classifyList.listening_lecture.get(i).num = num;
				}
			}
		}

        // Gives the filter adapter its groups; until this runs, the activity's filter button does
        // not open the popup.
        activity.filterAdapter.updateData(info.data);
		// Closes the loading dialog that ExamListCallback.onStart2 opened, which the exam success
		// path leaves showing until the categories arrive.
		DialogUtils.dismissDialog();

        // Saved after the type and num fields are set, so the offline path reloads categories with
        // both.
        activity.classifyStore.saveSubjects(activity.classifyList.listening_conversation);
        activity.classifyStore.saveSubjects(activity.classifyList.listening_lecture);

        // Show only the exams of the classify id passed in with the intent
        if (activity.classifyId != null && !TextUtils.isEmpty(activity.classifyId)){
            activity.filteredExamList.clear();
            for (int i =0;i<activity.examList.size();i++)
            {
                if (activity.examList.get(i).classify_id.equals(activity.classifyId))
                {
                    activity.filteredExamList.add(activity.examList.get(i));
                }
            }
            activity.examAdapter.setExamList(activity.filteredExamList);

            // A matching conversation category selects group 0 and a matching lecture category
            // selects group 1, each at the child index of the match, which lines up with the
            // groups ChildClickListener filters by.
            for (int i = 0; i < info.data.listening_conversation.size(); i ++) {
                if (info.data.listening_conversation.get(i).classify_id.equals(activity.classifyId)){
                	activity.filterAdapter.setSelectedPosition(0, i);
                }
            }
            for (int i = 0; i < info.data.listening_lecture.size(); i++){
				if (info.data.listening_lecture.get(i).classify_id.equals(activity.classifyId)){
					activity.filterAdapter.setSelectedPosition(1, i);
				}
            }
            // Emptied so that a later category load does not apply the intent filter again.
            activity.classifyId = "";
        }
	}

	@Override
	public final void onFailure2(HttpException error, String msg)
	{
		super.onFailure2(error, msg);
		// On failure only the dialog is closed; classifyList and the filter adapter keep whatever
		// they held before.
		DebugLog.logError(msg);
        DialogUtils.dismissDialog();
	}
}

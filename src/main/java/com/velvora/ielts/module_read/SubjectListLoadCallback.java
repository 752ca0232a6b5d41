/*
 * Loads the subject list for ReadExamActivity and counts how many loaded passages belong to each
 * subject. The subjects are then shown and saved. When a classify id is pending, the passage list
 * is narrowed to that subject and the subject is selected.
 */
package com.velvora.ielts.module_read;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.model.SubjectInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

/**
 * 主题视角
 *
 */
final class SubjectListLoadCallback extends SimpleResponseListener {

	final ReadExamActivity activity;

	SubjectListLoadCallback(ReadExamActivity activity, Context context) {
		super(context, false);
		this.activity = activity;
	}

	public final void onStart2() {
		super.onStart2();
	}

	public final void onSuccess2(String response) {
		super.onSuccess2(response);
		DebugLog.logDebug(response);
		// 解析
		SubjectInfo subjectInfo = JSON.parseObject(response, SubjectInfo.class);
		activity.subjects = subjectInfo.getData();
		for (int i = 0; i < activity.subjects.size(); i++) {
			activity.subjects.get(i).type = 1; //TODO 类型参数有什么作用？（是否排序过？）
			// num is written only when a match is found, so a subject with no passages keeps its
			// parsed value, and three passages sharing its classify_id give 3.
			int num = 0;
			// Counting reads allExams, so that list has to be set before this response arrives or
			// size() throws.
			for (int j = 0; j < activity.allExams.size(); j++) {
				if (activity.allExams.get(j).classify_id.equals(
						activity.subjects.get(i).classify_id)) {
					num = num + 1;
					activity.subjects.get(i).num = num; //计算每个主题拥有真题(Passage)的数量
				}
			}
		}
		activity.classifyAdapter.setSubjects(activity.subjects);
		DialogUtils.dismissDialog();
		activity.subjectDataSource.saveSubjects(activity.subjects);
		// 有指定分类时，只显示该分类的真题并选中对应主题
		if(activity.classifyId != null && !TextUtils.isEmpty(activity.classifyId)){
			activity.filteredExams.clear();
			for(int i=0;i<activity.allExams.size();i++){
				
				if(activity.allExams.get(i).classify_id.equals(activity.classifyId)){
					
					activity.filteredExams.add(activity.allExams.get(i));
					
				}
				
			}
			activity.examAdapter.setExamList(activity.filteredExams);
			for(int i=0;i<activity.subjects.size();i++){
				if(activity.subjects.get(i).classify_id.equals(activity.classifyId)){
					activity.classifyAdapter.setSelectedPosition(0, i);
				}
			}
			activity.classifyId = "";
		}
	}

	public final void onFailure2(HttpException error, String msg) {
		super.onFailure2(error, msg);
		DebugLog.logError(msg);
		DialogUtils.dismissDialog();
	}
}

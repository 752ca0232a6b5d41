/*
 * Makes two listening GETs: the category list, and the questions for one category_id.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:听力类别
 */
public class ListenSubjectsTask {
	private Context context;

	public ListenSubjectsTask(Context context) {
		this.context = context;
	}

	public void doGetSubject(HttpRequestCallBack httpRequestCallBack) {
		// No parameters; null is sent instead of a map.
		HttpAPI.getInstance(context).doGetRequest("/listening/classify", null, httpRequestCallBack);
	}


	/**
	 * The same /listening/question path takes POSTed answers in
	 * ReadClassifyTask.submitListenAnswer.
	 */
	public void getListenSubjectQuestion(String category_id, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("category_id", category_id);
		HttpAPI.getInstance(context).doGetRequest("/listening/question", params, httpRequestCallBack);
	}
}

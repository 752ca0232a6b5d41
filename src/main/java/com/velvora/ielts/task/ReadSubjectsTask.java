/*
 * Fetches reading categories, then the questions of one category by category_id.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:阅读类别
 */
public class ReadSubjectsTask {
	private Context context;

	public ReadSubjectsTask(Context context) {
		this.context = context;
	}

	public void doGetSubject(HttpRequestCallBack httpRequestCallBack) {
		// No parameter map is passed; null is used.
		HttpAPI.getInstance(context).doGetRequest("/reading/classify", null, httpRequestCallBack);
	}


	/**
	 * GETs /reading/question by category_id, the same path ReadClassifyTask queries by type.
	 */
	public void getReadSubjectQuestion(String category_id, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("category_id", category_id);
		HttpAPI.getInstance(context).doGetRequest("/reading/question", params, httpRequestCallBack);
	}

}

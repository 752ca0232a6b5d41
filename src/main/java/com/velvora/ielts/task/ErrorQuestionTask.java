/*
 * Fetches and submits retry questions; both methods hit /learning/tryagain and differ only by HTTP
 * method and parameters.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class ErrorQuestionTask {
	private Context context;

	public ErrorQuestionTask(Context context) {
		this.context = context;
	}

	/**
	 * GET filtered by question_type; the list arrives through the callback.
	 */
	public void getErrorQuestions(String question_type, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("question_type", question_type);

		HttpAPI.getInstance(context).doGetRequest("/learning/tryagain", params, httpRequestCallBack);
	}

	/**
	 * POST with all answers packed by the caller into the single questions string.
	 */
	public void submitErrorQuestions(String questions,HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("questions",questions);

		HttpAPI.getInstance(context).doPostRequest("/learning/tryagain",params,httpRequestCallBack);
	}

}

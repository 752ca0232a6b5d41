/*
 * Posts a change to the daily learning aim, giving the stored Context to HttpAPI and the reply to
 * the caller's callback.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class ChangeAimTask {

	private Context context;

	public ChangeAimTask(Context context) {
		this.context = context;
	}


	/**
	 * daily_num is sent under the key daily_question_num, while is_rand keeps its own name.
	 */
	public void changeAim(String is_rand,String daily_num,HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("is_rand",is_rand);
		params.put("daily_question_num",daily_num);
		HttpAPI.getInstance(context).doPostRequest("/learning/dailyaims", params, httpRequestCallBack);
	}



}

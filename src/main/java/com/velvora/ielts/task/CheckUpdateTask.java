/*
 * Issues one GET to the activities endpoint with no parameters and hands the result to the
 * caller's callback.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class CheckUpdateTask {

	private Context context;

	public CheckUpdateTask(Context context) {
		this.context = context;
	}

	public void checkUpdate(HttpRequestCallBack httpRequestCallBack) {
		// An empty map, not null, is passed as the parameters.
		Map<String, String> params = new HashMap<String, String>();
		HttpAPI.getInstance(context).doGetRequest("/activities/activities", params, httpRequestCallBack);
	}
}

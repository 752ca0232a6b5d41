/*
 * Asks /word/news for updates since the time stored by WordHomeDataUtil.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;
import com.velvora.ielts.util.WordHomeDataUtil;

import java.util.HashMap;
import java.util.Map;

public class WordNewTask {

	private Context context;

	public WordNewTask(Context context) {
		this.context = context;
	}

	public void getWordNew(HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		// The time is read from WordHomeDataUtil for this Context, so the caller passes nothing;
		// WordTask.getWordIsUpdate uses the same path with a caller-given time and a type.
		params.put("time", WordHomeDataUtil.getWordUpdateTime(context));
		HttpAPI.getInstance(context).doGetRequest("/word/news", params, httpRequestCallBack);
	}

}

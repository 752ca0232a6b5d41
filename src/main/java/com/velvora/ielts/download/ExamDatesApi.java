/*
 * Requests the list of exam sessions with a parameterless GET to /recall/examdates on the API host
 * and delivers the result to the given listener.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取考试场次
 */
public final class ExamDatesApi {
	private Context context;
	public ExamDatesApi(Context context) {
		this.context = context;
	}
	/**
	 * 获取考试场次
	 */
	public void getExamDates(ResponseListener listener) {
		Map<String, String> params = new HashMap<String, String>();
		ApiClient.getInstance(context, ServerConfig.apiHost).get("/recall/examdates", params, listener);
	}

}

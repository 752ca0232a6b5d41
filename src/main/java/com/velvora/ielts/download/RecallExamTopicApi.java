/*
 * Fetches the recalled topics of one exam session with a GET to /recall/topic on the API host.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取考场题目
 */
public final class RecallExamTopicApi {
	private Context context;
	public RecallExamTopicApi(Context context) {
		this.context = context;
	}
	/**
	 * 根据考场号获取回忆题目
	 * @param examid 考场号
	 */
	public void getTopicsByExam(String examid, ResponseListener listener) {
		Map<String, String> params = new HashMap<String, String>();
		// The argument examid is sent under the key "exam_id", the same key AppPrefs uses for its
		// stored exam id.
		params.put("exam_id", examid);
		ApiClient.getInstance(context, ServerConfig.apiHost).get("/recall/topic", params, listener);
	}

}

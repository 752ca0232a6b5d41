/*
 * Fetches the recalled topics of one category with a GET to /recall/categorytopic on the API host.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取回忆题目
 */
public final class RecallTopicApi {
	private Context context; 
	public RecallTopicApi(Context context) {
		this.context = context;
	}
	/**
	 * 获取回忆题目
	 * @param categoryid 分类id
	 */
	public void getCategoryTopics(String categoryid, ResponseListener listener) {
		Map<String, String> params = new HashMap<String, String>();
		// The argument categoryid is sent under the key "category_id", with the underscore, as the
		// other category requests do.
		params.put("category_id", categoryid);
		ApiClient.getInstance(context, ServerConfig.apiHost).get("/recall/categorytopic", params, listener);
	}

}

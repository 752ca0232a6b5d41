/*
 * Fetches the categories of recalled exam topics with a parameterless GET to /recall/category on
 * the API host and passes the response to the listener.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取回忆题目分类
 */
public final class RecallCategoryApi {
	private Context context;
	public RecallCategoryApi(Context context) {
		this.context = context;
	}
	/**
	 * 获取回忆题目分类
	 */
	public void getCategories(ResponseListener listener) {
		Map<String, String> params = new HashMap<String, String>();
		ApiClient.getInstance(context, ServerConfig.apiHost).get("/recall/category", params, listener);
	}
}

/*
 * Makes two home-screen calls with no parameters: a POST to /home/Daily and a GET to /home/home.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页头像点赞
 */
public class HomeTask {
	private Context context;

	public HomeTask(Context context) {
		this.context = context;
	}

	/**
	 * The map stays empty, so this method sets no form fields of its own.
	 */
	public void homeZan(HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		HttpAPI.getInstance(context).doPostRequest("/home/Daily",params,httpRequestCallBack);
	}

	/**
	 * Same empty map as homeZan, but sent as a GET.
	 */
	public void homeData(HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		HttpAPI.getInstance(context).doGetRequest("/home/home",params,httpRequestCallBack);
	}



}

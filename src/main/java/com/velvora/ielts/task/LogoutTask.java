/*
 * Posts a logout with no parameters.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 退出登录
 */
public class LogoutTask {
	private Context context;

	public LogoutTask(Context context){
		this.context = context;
	}


	public void doLogout(HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String,String>();
		// Uses the two-argument getInstance with true, like LoginTask, not the one-argument form
		// used by the content requests.
		HttpAPI.getInstance(context,true).doPostRequest("/user/logout",params,httpRequestCallBack);
	}



}

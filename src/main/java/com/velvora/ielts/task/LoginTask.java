/*
 * Posts a login with either a phone number or an email, plus a password string.
 */
package com.velvora.ielts.task;

import android.content.Context;

import com.velvora.ielts.core.http.HttpAPI;
import com.velvora.ielts.core.http.HttpRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginTask {
	private Context context;

	public LoginTask(Context context) {
		this.context = context;
	}

	/**
	 * sendType 1 sends cellphon as mobile and 2 sends it as email; any other value sends only
	 * password. Uses getInstance with true, as the logout and registration calls do.
	 */
	public void doLogin(int sendType,String cellphon, String md5str, HttpRequestCallBack httpRequestCallBack) {
		Map<String, String> params = new HashMap<String, String>();
		if (sendType==1) {
			params.put("mobile",cellphon);
		}
		if (sendType==2) {
			params.put("email", cellphon);
		}
		params.put("password", md5str);

		HttpAPI.getInstance(context,true).doPostRequest("/user/login", params, httpRequestCallBack);
	}


}

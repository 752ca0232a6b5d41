/*
 * Turns Netroid listener events into ResponseCallback calls: start, finish and cancel pass
 * straight through, and a transport error becomes an empty ApiResult. A string body is parsed as
 * JSON and routed by status_code. 200 or 201 forwards the raw body to onSuccess, and any other
 * code sends onFailure an ApiResult built from msg, data and the code. Every call is skipped when
 * callback is null.
 */
package com.velvora.baselib.network;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.duowan.mobile.netroid.Listener;
import com.duowan.mobile.netroid.NetroidError;
import com.velvora.baselib.core.base.BaseResponse;
import com.velvora.baselib.model.UserInfo;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.PreferenceUtil;

public final class ApiResponseListener extends Listener {
	private ResponseCallback callback;
	private Context context;
	private String url;
	private boolean requireLogin;

	public ApiResponseListener(ResponseCallback callback, Context context, String url, boolean requireLogin) {
		this.callback = callback;
		this.context = context;
		this.url = url;
		this.requireLogin = requireLogin;
	}

	@Override
	public final void onPreExecute() {
		if (callback != null) {
			callback.onStart();
		}
	}

	@Override
	public final void onError(NetroidError error) {
		if (callback != null) {
			// Transport errors carry no details: statusCode is 0, and message and data are null.
			callback.onFailure(new ApiResult());
		}
	}

	@Override
	public final void onSuccess(Object responseObject) {
		String response = (String) responseObject;
		JSONObject json;
		// A null body returns without onSuccess or onFailure, and so does a body that parses to
		// null below.
		if (response == null) {
			DebugLog.debug("服务器返回空");
			return;
		}

		try {
			json = JSONObject.parseObject(response);
		} catch (Exception e) {
			ApiResult result = new ApiResult();
			result.message = "服务器出现故障";
			if (callback != null) {
				callback.onFailure(result);
			}
			return;
		}

		if (json == null) {
			DebugLog.debug("服务器返回空");
			return;
		}

		// 拿到返回的状态码
		String statusCodeString = json.getString("status_code");
		if (TextUtils.isEmpty(statusCodeString)) {
			statusCodeString = "200";
		}
		int statusCode = 404;
		try {
			// Parsing through double accepts forms such as "200.0" and yields 200. Text that is
			// not a number leaves the 404 default, and an empty or absent code was already set to
			// "200".
			statusCode = (int) Double.parseDouble(statusCodeString);
		} catch (Exception e) {
			;
		}
		// 判断是否要再次登陆
		if(requireLogin) {
			Boolean loginState = json.getBoolean("is_login");
			if(loginState == null) {
				// Checked before the status code: a missing is_login counts as logged in. An
				// explicit false logs the user out and returns with no callback, even for a 200
				// reply.
				loginState = true;
			}
			if(!loginState) {
				UserInfo.getInstance(context).logout();
				return;
			}
		}
		if (statusCode == 200 || statusCode == 201) {// 请求成功

			if (callback != null) {
				// Failures while reading or saving is_community_banned are ignored, so onSuccess
				// below still runs.
				try {
					// 保存社区禁言状态
					BaseResponse mBaseResponse = JSON.parseObject(response, BaseResponse.class);
					if(mBaseResponse!=null && !TextUtils.isEmpty(mBaseResponse.getIs_community_banned())){
						PreferenceUtil.putDefaultString(context, "is_community_banned", mBaseResponse.getIs_community_banned());
						String bannedState = PreferenceUtil.getDefaultString(context, "is_community_banned", "0");
						System.out.println("stringapi是否禁言：" + bannedState);
					}
				}catch (Exception e){

				}

				callback.onSuccess(response);
			}
		} else {// 失败

			ApiResult result = new ApiResult();
			String message = json.getString("msg");

			result.statusCode = statusCode;
			result.message = message;
			result.data = json.getString("data");

			if (callback != null) {
				callback.onFailure(result);
			}
		}
	}

	@Override
	public final void onFinish() {
		if (callback != null) {
			callback.onFinish();
		}
	}
	
	@Override
	public final void onCancel() {
		if (callback != null) {
			callback.onCancel();
		}
	}
}

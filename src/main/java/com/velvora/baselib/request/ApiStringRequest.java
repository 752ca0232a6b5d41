/*
 * Builds string requests that carry platform, push client id and device headers and use a fixed
 * retry policy. They send params as a form-encoded body and decode responses with the charset the
 * response reports.
 */
package com.velvora.baselib.request;

import android.content.Context;
import android.text.TextUtils;

import com.duowan.mobile.netroid.DefaultRetryPolicy;
import com.duowan.mobile.netroid.Listener;
import com.duowan.mobile.netroid.NetworkResponse;
import com.duowan.mobile.netroid.ParseError;
import com.duowan.mobile.netroid.Response;
import com.duowan.mobile.netroid.request.StringRequest;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.DeviceInfo;
import com.igexin.sdk.PushManager;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class ApiStringRequest extends StringRequest {

	private Map<String, Object> params;

	public ApiStringRequest(Context context, int method, String url, Map<String, Object> params, Listener<String> listener) {
		super(method, url, listener);
		this.params = params;

		DebugLog.debug("url:" + url);
		if (params != null) {
			DebugLog.debug("param:" + params.toString());
		}

		addHeader("platform", "android");
		String cid = PushManager.getInstance().getClientid(context);
		System.out.println("cid:"+cid);
		addHeader("cid", cid);
		addHeader("parameters", DeviceInfo.buildHeaders(context));
		
		// The timeout is 10000 ms with 3 retries and a backoff multiplier of 1, so the timeout
		// does not grow between retries.
		setRetryPolicy(new DefaultRetryPolicy(10000, 3, 1));
	}
	public void disableRetry() { 
		// This still allows one retry with the same timeout; it only lowers the count from 3.
		setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		Response<String> result;
		try {
			// Any failure here, including an unknown charset, becomes a ParseError response rather
			// than a string.
			String parsed = new String(response.data, response.charset);
			DebugLog.debug("resultStr:"+parsed);
			result = Response.success(parsed, response);
		} catch (UnsupportedEncodingException e) {
			result = Response.error(new ParseError(e));
		} catch (Exception e) {
			result = Response.error(new ParseError(e));
		}
		return result;
	}
	
	@Override
	public String getBodyContentType() {
		// The charset named here comes from getParamsEncoding, the same one getBody uses to encode
		// the parameters.
		return "application/x-www-form-urlencoded; charset=" +getParamsEncoding();
	}
	
	@Override
	public byte[] getBody() {
		String paramsEncoding = getParamsEncoding();

		try {
			Map<String, String> parameters = new HashMap<String, String>();
			// 遍历
			if (params != null && params.size() > 0) {
				for (Map.Entry<String, Object> i : params.entrySet()) {
					String value = null;

					if (TextUtils.isEmpty(value)) {
						// Each entry is converted with String.valueOf, so numbers and booleans are
						// sent as their text.
						value = String.valueOf(i.getValue());
					}
					parameters.put(i.getKey(), value);
				}
				return encodeParameters(parameters, paramsEncoding);
			}
		} catch (Exception e) {}
		// No params, an empty map or an exception while encoding all give a null body.
		return null;
	}
}

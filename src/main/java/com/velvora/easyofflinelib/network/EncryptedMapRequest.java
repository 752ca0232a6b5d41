/*
 * Sends a form-encoded POST built from a map of business parameters, with platform, push client id
 * and device-info headers attached. The reply is decoded by passing the raw bytes through
 * DataCodec.xorCipher, then DataCodec.inflate, and reading the result as text in the response
 * charset. Netroid asks getBody and getBodyContentType for the request content and passes the
 * reply to parseNetworkResponse. The listener then receives the decoded string, or the error path
 * receives a ParseError.
 */
package com.velvora.easyofflinelib.network;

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
import com.velvora.easyofflinelib.service.DataCodec;
import com.igexin.sdk.PushManager;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 特殊数据封装的请求（业务参数：按常规封装，置于map中）
 */

public final class EncryptedMapRequest extends StringRequest {

	/**
	 * Stored by reference without copying, so changes made to the map after construction but
	 * before sending show up in the body.
	 */
	private Map<String, Object> params;

	public EncryptedMapRequest(Context context, String url, Map<String, Object> params, Listener<String> listener) {
		super(Method.POST, url, listener);
		this.params = params;
		DebugLog.debug("url:"+url);
		// Calls toString on params, so the constructor requires a non-null map even though getBody
		// checks for null.
		DebugLog.debug("param:"+params.toString());
        addHeader("platform", "android");
        String cid = PushManager.getInstance().getClientid(context);
        System.out.println("cid:" + cid);
        addHeader("cid", cid);
        addHeader("parameters", DeviceInfo.buildHeaders(context));

        // Netroid retry policy: 10000 ms initial timeout, up to 3 retries and a backoff multiplier
        // of 1.0.
        setRetryPolicy(new DefaultRetryPolicy(10000, 3, 1.0F));
	}
	
	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // The cipher step must run before inflating, because reversing the order would feed
            // cipher output to the decompressor. A failure in either step, or in decoding the
            // charset, becomes a ParseError.
            byte[] resultByte = DataCodec.inflate(DataCodec.xorCipher(response.data));//解压
            String resultStr = new String(resultByte, response.charset);
            DebugLog.debug("解压后的resultStr:"+resultStr);
            return Response.success(resultStr, response);
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (Exception je) {
            return Response.error(new ParseError(je));
        }

    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

	@Override
	public byte[] getBody() {
		try {
			// Each value is converted with String.valueOf, so numbers are sent as decimal text and
			// a null value as the text "null". A null or empty map, or any exception while
			// encoding, leaves the method returning null.
			Map<String, String> initParams = new HashMap<String, String>();
			if (null != params && params.size() > 0) {
				for (Map.Entry<String, Object> entry : params.entrySet()) {
					String value = null;
					if (TextUtils.isEmpty(null)) {
						value = String.valueOf(entry.getValue());
					}
					initParams.put(entry.getKey(), value);
				}
				return encodeParameters(initParams, getParamsEncoding());
			}
		} catch (Exception je) {
		}
		return null;
	}

}

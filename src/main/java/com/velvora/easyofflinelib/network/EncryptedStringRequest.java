/*
 * Posts a string payload after packing its bytes with PayloadPacker.packPayload. It adds the same
 * platform, push client id and device-info headers, and the same 10000 ms, 3-retry policy, as the
 * map-based request. The reply reaches the listener as plain text in the response charset with no
 * cipher or inflate step. Encoding failures surface as ParseError.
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
import com.velvora.baselib.util.Md5Util;
import com.velvora.easyofflinelib.service.PayloadPacker;
import com.igexin.sdk.PushManager;

import java.io.UnsupportedEncodingException;

/**
 * Special request for be compatible with data encryption and decryption in the
 * app layer.<br>
 * 
 */
public final class EncryptedStringRequest extends StringRequest {
    protected String paramKey;
    private String params;

    public EncryptedStringRequest(Context context, String url, String params, Listener<String> listener) {
        super(Method.POST, url, listener);
        this.params = params;
		DebugLog.debug("url:"+url);
		
        // substring(8, 24) keeps 16 characters of the digest string and throws if md5 returns
        // fewer than 24 characters.
        paramKey = Md5Util.md5("<param-key-seed>").substring(8, 24);

        addHeader("platform", "android");
        String cid = PushManager.getInstance().getClientid(context);
        System.out.println("cid:" + cid);
        addHeader("cid", cid);
        addHeader("parameters", DeviceInfo.buildHeaders(context));

        setRetryPolicy(new DefaultRetryPolicy(10000, 3, 1.0F));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Unlike the map-based request, the reply bytes are read directly, so the server must
            // answer this endpoint with uncompressed, unciphered text.
            String resultStr = new String(response.data, response.charset);
            DebugLog.debug("resultStr:"+resultStr);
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
        // A null or empty params string gives a null body. Bytes are taken in the params encoding,
        // the same charset named in getBodyContentType. Any packing or encoding exception is
        // logged and also leaves the method returning null.
        if (!TextUtils.isEmpty(params)) {
            try {
                System.out.println("mParam的长度：" + params.length());
                return PayloadPacker.packPayload(params.getBytes(getParamsEncoding()));
            } catch (Exception e) {
                DebugLog.logException(e);
            }
        }

        return null;
    }

}

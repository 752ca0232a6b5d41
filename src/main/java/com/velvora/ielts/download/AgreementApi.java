/*
 * Fetches the user agreement with a GET to /community/agreement. It goes to
 * ServerConfig.communityHost rather than the API host, and the response goes to the caller's
 * listener.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户协议
 * 
*/
public final class AgreementApi {
private Context context;

public AgreementApi(Context context) {
    this.context = context;
}

/**
 * 用户协议
 */
public final void getAgreement(ResponseListener listener) {
	Map<String, String> params = new HashMap<String, String>();
    ApiClient.getInstance(context, ServerConfig.communityHost).get("/community/agreement", params, listener);
}
}

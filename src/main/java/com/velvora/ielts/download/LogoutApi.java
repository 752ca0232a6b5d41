/*
 * Sends the logout as a POST with no fields to /user/logout, on ServerConfig.userHost rather than
 * the API host.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户注销
 */
public final class LogoutApi {
    private Context context;

    public LogoutApi(Context context) {
        this.context = context;
    }

    /**
     * 用户注销
     */
    public final void logout(ResponseListener listener) {
    	Map<String, String> params = new HashMap<String, String>();
        ApiClient.getInstance(context, ServerConfig.userHost).post("/user/logout", params, listener);
    }
}

/*
 * Fetches the home-page activity images with a GET to /activities/activities and hands the
 * response to the caller's listener.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页活动图片
 */
public final class ActivitiesApi {
    private Context context;

    public ActivitiesApi(Context context) {
        this.context = context;
    }

    /**
     * 获取首页活动图片
     */
    public final void getActivities(ResponseListener listener) {
    	Map<String, String> params = new HashMap<String, String>();
        // apiHost is read on every call, so it reflects whichever environment ServerConfig chose.
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/activities/activities", params, listener);
    }
}

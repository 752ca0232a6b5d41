/*
 * Loads the home screen's data. getHome fetches recommendations with a GET to /home/home, and
 * getDaily fetches the daily must-do items from /home/Daily; both use the API host.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页推荐
 */
public final class HomeApi {
    private Context context;

    public HomeApi(Context context) {
        this.context = context;
    }

    /**
     * 获取首页推荐
     * 用户每日必做
     */
    public final void getDaily(ResponseListener listener) {
    	Map<String, String> params = new HashMap<String, String>();
        // Unlike getHome, this uses POST with an empty map. The path has a capital D.
        ApiClient.getInstance(context, ServerConfig.apiHost).post("/home/Daily", params, listener);
    }

    /**
     * 获取首页推荐 
     */
    public final void getHome(ResponseListener listener) {
    	Map<String, String> params = new HashMap<String, String>();
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/home/home", params, listener);
    }
}

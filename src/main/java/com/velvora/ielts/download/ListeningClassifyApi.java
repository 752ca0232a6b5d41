/*
 * Fetches the listening categories with a GET to /listening/classify on the API host, passing null
 * rather than a parameter map.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

/**
 * 获取听力分类
 */
public final class ListeningClassifyApi {
    private Context context;

    public ListeningClassifyApi(Context context) {
        this.context = context;
    }

    /**
     * 获取听力分类
     */
    public final void getClassify(ResponseListener listener) {
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/listening/classify", null, listener);
    }
}

/*
 * Queries the same /word/news endpoint as WordNewsByTime, but the time and a type filter come from
 * the caller instead of from preferences.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取该时间点之后的更新内容
 */
public final class WordNewsByTimeAndType {
    private Context context;

    public WordNewsByTimeAndType(Context context) {
        this.context = context;
    }

    /**
     * Both values are passed unchanged. Nothing here stores a new update time, so tracking it is
     * left to the caller.
     */
    public final void getNews(String time, String type, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("time", time);
        params.put("type", type);
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/word/news", params, listener);
    }
}

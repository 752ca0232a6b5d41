/*
 * Requests word updates from /word/news that are newer than the last update time stored in
 * WordUpdatePrefs. The time is read through the stored context when the call is made.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;
import com.velvora.ielts.util.WordUpdatePrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取该时间点之后的更新内容
 */
public final class WordNewsByTime {
    private Context context;

    public WordNewsByTime(Context context) {
        this.context = context;
    }

    /**
     * The timestamp is read fresh on each call, so it reflects whatever the preference last held.
     * Only the time key is sent, with no type filter.
     */
    public final void getNews(ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("time", WordUpdatePrefs.getWordUpdateTime(context));
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/word/news", params, listener);
    }
}

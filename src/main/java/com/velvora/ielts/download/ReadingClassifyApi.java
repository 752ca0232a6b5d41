/*
 * Fetches the list of reading categories from /reading/classify and, for one given category_id,
 * its questions from /reading/question, both as GETs on the API host.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取阅读分类
 */
public final class ReadingClassifyApi {
    private Context context;

    public ReadingClassifyApi(Context context) {
        this.context = context;
    }

    /**
     * 获取阅读分类
     */
    public final void getClassify(ResponseListener listener) {
        // No parameters: null is passed, not an empty map.
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/reading/classify", null, listener);
    }

    /**
     * 根据阅读分类获取所对应的题目
     */

    public final void getQuestionsByCategory(String category_id, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        // The id goes under "category_id". QuestionApi.getReadingQuestion uses the same path with
        // "type" instead.
        params.put("category_id", category_id);
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/reading/question", params, listener);
    }
}

/*
 * Fetches reading question types and questions, and submits reading and listening answers, all on
 * the API host. GET and POST share the /reading/question path. getReadingQuestion reads by type,
 * submitReadingAnswers posts by type with a position, and submitCategoryAnswers posts by
 * category_id, so these calls differ only in method and fields. Listening answers go to
 * /listening/question with the same category_id and questions fields.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 阅读题目与答案提交
 */
public final class QuestionApi {
    private Context context;

    public QuestionApi(Context context) {
        this.context = context;
    }

    /**
     * 获取阅读题型
     */
    public final void getReadingTypes(ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/reading/types", params, listener);
    }

    /**
     * 根据分类获取阅读题目
     *
     * @param type 分类标识
     */
    public final void getReadingQuestion(String type, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        // The category key is sent as "type". ReadingClassifyApi reaches the same path with
        // "category_id" instead.
        params.put("type", type);
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/reading/question", params, listener);
    }

    /**
     * 提交阅读答案
     *
     * @param type      分类标识
     * @param questions 题目json
     * @param position  位置
     */
    public final void submitReadingAnswers(String type, String questions, String position, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        // questions is a JSON string passed through as one form field; nothing here encodes or
        // checks it.
        params.put("questions", questions);
        params.put("position", position);
        ApiClient.getInstance(context, ServerConfig.apiHost).post("/reading/question", params, listener);
    }

    /**
     * 提交阅读答案
     *
     * @param category_id 分类
     * @param questions   题目json
     */
    public final void submitCategoryAnswers(String category_id, String questions, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("category_id", category_id);
        params.put("questions", questions);
        // Same path and method as submitReadingAnswers, but keyed by category_id and with no
        // position field.
        ApiClient.getInstance(context, ServerConfig.apiHost).post("/reading/question", params, listener);
    }

    /**
     * 提交听力答案
     */
    public final void submitListeningAnswers(String category_id, String questions, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("category_id", category_id);
        params.put("questions", questions);
        ApiClient.getInstance(context, ServerConfig.apiHost).post("/listening/question", params, listener);
    }
}

/*
 * Fetches previously answered questions again, either by question type with a GET or by an
 * explicit question list with a POST, both to /learning/tryagain on the API host.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取已作答的题目
 */
public final class TryAgainApi {
    private Context context;

    public TryAgainApi(Context context) {
        this.context = context;
    }

    /**
     * 获取已作答的题目
     * @param type 题目分类标识
     */
    public final void getTryAgainByType(String type, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        // The type argument is sent as "question_type", not "type" as in QuestionApi.
        params.put("question_type", type);
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/learning/tryagain", params, listener);
    }

    /**
     * 获取已作答的题目
     * @param questions 题目集合
     */
    public final void getTryAgainByQuestions(String questions, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        // The list travels as a single "questions" string by POST, while getTryAgainByType uses
        // GET on the same path.
        params.put("questions", questions);
        ApiClient.getInstance(context, ServerConfig.apiHost).post("/learning/tryagain", params, listener);
    }
}

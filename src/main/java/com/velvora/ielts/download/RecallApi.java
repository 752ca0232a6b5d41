/*
 * Builds request parameter maps for the recall endpoints on the API host and hands each one to
 * ApiClient, which reports results through the caller's ResponseListener. Every method creates a
 * fresh map and fetches the client with the stored context. The calls share no state beyond that
 * context, so they can be made in any order. Page numbers are taken as Strings and sent exactly as
 * given.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * /recall 相关的api
 */
public final class RecallApi {

    /**
     * This context is passed to ApiClient.getInstance on every request and is kept for the
     * object's lifetime.
     */
    private Context context;

    public RecallApi(Context context) {
        this.context = context;
    }

    /**
     * The caller chooses both the path and the HTTP verb for a voice_id request. Only GET, POST
     * and DELETE are dispatched. Any other HttpMethod falls to default, so no request is sent and
     * the listener is never invoked.
     */
    public final void sendVoiceRequest(String url, String voiceId, HttpMethod method, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("voice_id", voiceId);
        switch (method) {
            case GET:
                ApiClient.getInstance(context, ServerConfig.apiHost).get(url, params, listener);
                break;
            case POST:
                ApiClient.getInstance(context, ServerConfig.apiHost).post(url, params, listener);
                break;
            case DELETE:
                ApiClient.getInstance(context, ServerConfig.apiHost).delete(url, params, listener);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches one page of recall questions filtered by topic and exam. All three values are sent
     * as parameters unchanged.
     */
    public final void getRecallQuestions(String topic_id, String exam_id, String page, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("topic_id", topic_id);
        params.put("exam_id", exam_id);
        params.put("page", page);
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/recall/questions", params, listener);

    }

    /**
     * Uses the same /recall/answers path as deleteRecallAnswer, but with GET it reads a page of
     * answers for one question.
     */
    public final void getRecallAnswers(String question_id, String page, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("question_id", question_id);
        params.put("page", page);
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/recall/answers", params, listener);
    }

    /**
     * Posts the name of a recorded file with an access key to /recall/voicepath.
     */
    public final void postVoicePath(String voiceName, String access_key, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("voice_name", voiceName);
        params.put("access_key", access_key);
        ApiClient.getInstance(context, ServerConfig.apiHost).post("/recall/voicepath", params, listener);
    }

    /**
     * 删除自己的答案
     */
    public final void deleteRecallAnswer(String voiceId, ResponseListener listener) {
        // Differs from getRecallAnswers only in its verb and in sending voice_id instead of
        // question_id and page.
        Map<String, String> params = new HashMap<String, String>();
        params.put("voice_id", voiceId);
        ApiClient.getInstance(context, ServerConfig.apiHost).delete("/recall/answers", params, listener);
    }

    /**
     * contribute
     */
    public final void postContribute(String content, String locationId, String examId, ResponseListener listener) {
        // All three values are posted as form fields under snake_case keys.
        Map<String, String> params = new HashMap<String, String>();
        params.put("content", content);
        params.put("location_id", locationId);
        params.put("exam_id", examId);
        ApiClient.getInstance(context, ServerConfig.apiHost).post("/recall/contributes", params, listener);
    }

    /**
     * 获取考试列表
     */
    public final void getExamList(ResponseListener listener) {
        // An empty map is still passed, so the request carries no parameters.
        HashMap<String, String> params = new HashMap<String, String>();
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/recall/examlist", params, listener);
    }

    /**
     * 获取地点列表
     */
    public final void getLocationList(ResponseListener listener) {
        // Like getExamList, this sends an empty parameter map.
        HashMap<String, String> params = new HashMap<String, String>();
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/recall/locationlist", params, listener);
    }

    /**
     * 获得自己的录音
     */
    public final void getMyVoice(String page, ResponseListener listener) {
        // No user id is sent here, only the page number.
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page);
        ApiClient.getInstance(context, ServerConfig.apiHost).get("/recall/myvoice", params, listener);
    }
}

/*
 * Posts user feedback text and a contact detail to /feedback/feedbacks on the API host.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 问题反馈
 */
public final class FeedbackApi {
    private Context context;

    public FeedbackApi(Context context) {
        this.context = context;
    }

    /**
     * 问题反馈
     * @param content 反馈内容
     * @param contact 联系方式
     */
    public final void submitFeedback(String content, String contact, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        // The form keys are "content" and "contact", matching the parameter names one to one. Each
        // value goes into the map as given, without checks.
        params.put("content", content);
        params.put("contact", contact);

        ApiClient.getInstance(context, ServerConfig.apiHost).post("/feedback/feedbacks", params, listener);
    }
}

/*
 * Posts a user's daily practice goal, whether questions are random and how many to do per day, to
 * /learning/dailyaims on the API host.
 */
package com.velvora.ielts.download;

import android.content.Context;

import com.velvora.baselib.core.http.ApiClient;
import com.velvora.baselib.core.http.ResponseListener;
import com.velvora.ielts.core.config.ServerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 每日练习
 */
public final class DailyAimsApi {

    private Context context;

    public DailyAimsApi(Context context) {
        this.context = context;
    }

    /**
     * 每日练习
     *
     * @param is_rand            是否随机
     * @param daily_question_num 每日练习数量
     */

    public final void submitDailyAims(String is_rand, String daily_question_num, ResponseListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        // Both values travel as strings, the same form in which AppPrefs keeps is_rand and
        // daily_num.
        params.put("is_rand", is_rand);
        params.put("daily_question_num", daily_question_num);

        ApiClient.getInstance(context, ServerConfig.apiHost).post("/learning/dailyaims", params, listener);
    }
}

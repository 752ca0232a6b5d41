/*
 * Stores redstar_count from the response in redstarNumStr as a string and shows it in
 * redstarNumText. The label therefore shows the server's text exactly, with no numeric parsing.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.util.BaseCallback;

/**
 * 本节课收到的红星数
 */
final class RedstarCountCallback extends BaseCallback {
    private final PlayCourseActivity activity;

    RedstarCountCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.redstarNumStr = JSON.parseObject(result).getJSONObject("data").getString("redstar_count");
        activity.redstarNumText.setText(activity.redstarNumStr);
    }
}

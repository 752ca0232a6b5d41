/*
 * Turns the overview response into the "N people listening" label. The count comes from the data
 * object, where a missing online_count reads as 0 through getIntValue. A response without data
 * leaves the label's visibility and text as they were.
 */
package com.velvora.framework;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvora.framework.util.BaseCallback;

/**
 * 课堂概况：在线人数
 */
final class OverviewCallback extends BaseCallback {
    private final PlayCourseActivity activity;

    OverviewCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject data = JSON.parseObject(result).getJSONObject("data");
        if (data != null) {
            activity.progressText.setVisibility(View.VISIBLE);
            activity.progressText.setText(data.getIntValue("online_count") + "人在听课");
        }
    }
}

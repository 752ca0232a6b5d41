/*
 * After a red star is sent, replaces redstarNumStr with the server's redstar_count and shows it,
 * overwriting whatever value the label held before.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.util.BaseCallback;

/**
 * 送出红星后，以服务器的总数为准
 */
final class ZanCallback extends BaseCallback {
    private final PlayCourseActivity activity;

    ZanCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.redstarNumStr = JSON.parseObject(result).getJSONObject("data").getString("redstar_count");
        activity.redstarNumText.setText(activity.redstarNumStr);
    }
}

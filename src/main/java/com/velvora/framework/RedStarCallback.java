/*
 * Stores the red star count from the lesson status response in starCountText as a string and shows
 * it in redStarText, so the label shows the server's text as given, not a parsed number.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.util.BaseCallback;

/**
 * 课时状态里的红星数
 */
final class RedStarCallback extends BaseCallback {
    private final PlayCopyLiveActivity activity;

    RedStarCallback(PlayCopyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.starCountText = JSON.parseObject(result).getJSONObject("data").getString("redstar_count");
        activity.redStarText.setText(activity.starCountText);
    }
}

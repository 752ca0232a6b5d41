/*
 * Reads the chat status response. It marks the chat ready when chat_status is the string "1", and
 * otherwise schedules a delayed message on the activity's handler.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvora.framework.util.BaseCallback;

/**
 * 聊天室状态：准备好后记下本节课的聊天标识，没准备好 3 秒后再查
 */
final class ChatStatusCallback extends BaseCallback {
    private final PlayCourseActivity activity;

    ChatStatusCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject data = JSON.parseObject(result).getJSONObject("data");
        // A missing data object counts as not ready, so it also reaches the delayed branch.
        activity.chatReady = data != null && "1".equals(data.getString("chat_status"));
        if (activity.chatReady) {
            activity.lastLessonKey = data.getString("last_key");
            activity.statusText = data.getString("chat_status");
        } else {
            // Posts an empty message with what 0 after 3000 ms.
            activity.delayHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }
}

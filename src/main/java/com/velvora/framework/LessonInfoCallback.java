/*
 * Stores a live lesson's response on the activity. It then sets the chat account, loads the
 * slides, starts the live player, requests chat history and logs in to chat, in that order.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.model.RecordPptData;
import com.velvora.framework.model.TUserInfo;
import com.velvora.framework.service.cache.CourseCacheStore;
import com.velvora.framework.util.BaseCallback;

/**
 * 直播课时信息：课程、老师、课件、直播地址和聊天账号；之后加载课件、开始播放、取聊天记录并登录聊天
 */
final class LessonInfoCallback extends BaseCallback {
    private final PlayCourseActivity activity;

    LessonInfoCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected android.content.Context context() {
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject data = JSON.parseObject(result).getJSONObject("data");
        if (data == null) {
            return;
        }
        activity.courseData = data.toJavaObject(RecordPptData.class);
        activity.pptList = activity.courseData.ppt;
        // Only the first push URL is used; when there is none, liveUrl keeps its earlier value.
        if (activity.courseData.push_url != null && !activity.courseData.push_url.isEmpty()) {
            activity.liveUrl = activity.courseData.push_url.get(0);
        }
        // The identifier and signature are stored before loginTim runs at the end of this method.
        activity.myUserSignature = data.getString("identifier");
        TUserInfo.getInstance().setId(data.getString("identifier"));
        TUserInfo.getInstance().setUserSig(data.getString("user_sig"));
        activity.pptDirPath = CourseCacheStore.getInstance(activity).getResourcePath();
        // startTimeMillis records when the lesson info arrived.
        activity.startTimeMillis = System.currentTimeMillis();
        activity.pptIndex = 0;
        activity.refreshCourseInfo();
        activity.loadPpt();
        activity.initLivePlayer();
        // History is requested with the activity's own chatHistoryCallback, which adds the earlier
        // messages to the chat.
        CourseApi.getChatHistory(activity, activity.lessonId, activity.chatHistoryCallback);
        activity.loginTim();
    }
}

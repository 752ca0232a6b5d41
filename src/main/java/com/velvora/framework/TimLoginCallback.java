/*
 * On a successful chat login, opens a ChatSession for the lesson's group with the activity as
 * listener, then calls IMManager login with the lesson id. On failure it shows a toast and makes
 * the same IMManager call, so the lesson proceeds either way, only without a chat session.
 */
package com.velvora.framework;

import com.tencent.TIMCallBack;
import com.velvora.framework.chat.ChatSession;
import com.velvora.framework.util.IMManager;

/**
 * 云通信登录成功后打开本节课的聊天会话；失败时不能聊天，课堂照常进行
 */
final class TimLoginCallback implements TIMCallBack {
    private final PlayCourseActivity activity;

    TimLoginCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.chatSession = new ChatSession(activity.lessonId, activity);
        IMManager.getInstance(activity).login(activity.lessonId);
    }

    @Override
    public void onError(int code, String desc) {
        activity.showToast("聊天室登录失败，暂时不能发言");
        IMManager.getInstance(activity).login(activity.lessonId);
    }
}

/*
 * When the chat account is forced offline, clears the stored user session first and then leaves
 * the lesson through onKickedOut.
 */
package com.velvora.framework;

import com.tencent.TIMUserStatusListener;

/**
 * 聊天账号在别处登录：清掉会话并退出课堂
 */
final class TimStatusListener implements TIMUserStatusListener {
    private final PlayCourseActivity activity;

    TimStatusListener(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForceOffline() {
        activity.clearUserSession();
        activity.onKickedOut();
    }
}

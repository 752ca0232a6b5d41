/*
 * Retries chat listening when message 0 arrives, but only while the activity is not exiting, so a
 * retry posted before leaving does nothing once exit has begun.
 */
package com.velvora.framework;

import android.os.Handler;
import android.os.Message;

/**
 * 0：聊天室还没准备好时，稍后再查一次
 */
final class PlayCourseDelayHandler extends Handler {
    private final PlayCourseActivity activity;

    PlayCourseDelayHandler(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && !activity.exiting) {
            activity.startListening();
        }
    }
}

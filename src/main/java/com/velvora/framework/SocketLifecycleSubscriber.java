/*
 * Watches websocket lifecycle events by their string form. Any event whose text contains CLOSED or
 * ERROR schedules a reconnect on mainHandler after 3000 ms, unless the activity is already
 * exiting.
 */
package com.velvora.framework;

import b.a.a.a.Stream;

/**
 * 课堂 websocket 的连接状态；断开后（没有离开课堂时）3 秒后重连
 */
final class SocketLifecycleSubscriber implements Stream.Subscriber {
    private final PlayCourseActivity activity;

    SocketLifecycleSubscriber(PlayCourseActivity activity) {
        this.activity = activity;
    }

    public void call(Object lifecycleEvent) {
        String state = String.valueOf(lifecycleEvent);
        if ((state.contains("CLOSED") || state.contains("ERROR")) && !activity.exiting) {
            activity.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // exiting is checked again when the delay ends, because the user may leave
                    // during the 3 second wait.
                    if (!activity.exiting) {
                        activity.connectWebsocket();
                    }
                }
            }, 3000);
        }
    }
}

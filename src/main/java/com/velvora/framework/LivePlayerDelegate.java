/*
 * Maps player events to videoReady: 1001 sets it true, 1002 and 1005 set it false and show a retry
 * notice, and other codes are ignored.
 */
package com.velvora.framework;

/**
 * 直播播放器的事件：1001 连上，1002 连接失败，1005 网络异常
 */
final class LivePlayerDelegate implements cn.nodemedia.LivePlayerDelegate {
    private final PlayCourseActivity activity;

    LivePlayerDelegate(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventCallback(int event, String msg) {
        if (event == 1001) {
            activity.videoReady = true;
        } else if (event == 1002 || event == 1005) {
            activity.videoReady = false;
            // The toast is posted with runOnUiThread so that it runs on the main thread, whatever
            // thread the player calls from.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showToast("直播连接不稳定，正在重试");
                }
            });
        }
    }
}

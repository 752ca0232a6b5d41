/*
 * Moves the recommend page's live-preview card forward by one for each message 111 it receives.
 */
package com.velvora.framework.home;

import android.os.Handler;
import android.os.Message;

/**
 * 111：每 5 秒换下一个直播预告
 */
final class RefreshHandler extends Handler {
    private final RecommendCourseFragment fragment;

    RefreshHandler(RecommendCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored, and so is a message that arrives after the fragment
        // is detached.
        if (msg.what == 111 && fragment.getActivity() != null) {
            // Only increments the position; no upper bound is applied here.
            fragment.livePosition++;
            fragment.refreshLiveCard();
        }
    }
}

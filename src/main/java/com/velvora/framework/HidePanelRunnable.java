/*
 * Hides the chat input, then asks for the opposite orientation: portrait requests landscape, and
 * landscape requests portrait.
 */
package com.velvora.framework;

import android.content.pm.ActivityInfo;

/**
 * 收起聊天输入栏，在竖屏与横屏之间切换
 */
final class HidePanelRunnable implements Runnable {
    private final PlayCopyLiveActivity activity;

    HidePanelRunnable(PlayCopyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setChatInputVisible(false);
        activity.setRequestedOrientation(activity.isPortrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

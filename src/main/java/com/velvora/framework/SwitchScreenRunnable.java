/*
 * Asks for the orientation opposite to the one isPortrait reports: portrait becomes landscape, and
 * otherwise portrait. This runnable reads isPortrait but never updates it.
 */
package com.velvora.framework;

import android.content.pm.ActivityInfo;

/**
 * 竖屏与横屏（全屏课件）之间切换
 */
final class SwitchScreenRunnable implements Runnable {
    private final PlayCourseActivity activity;

    SwitchScreenRunnable(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setRequestedOrientation(activity.isPortrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

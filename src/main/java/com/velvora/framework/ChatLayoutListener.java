/*
 * Watches layout passes and closes the chat input when the page returns to full height after
 * shrinking.
 */
package com.velvora.framework;

import android.view.ViewTreeObserver;

/**
 * 键盘弹出时页面变矮，键盘收起（高度恢复）后关掉聊天输入栏
 */
final class ChatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final PlayCourseActivity activity;
    private boolean shrunk;

    ChatLayoutListener(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int height = activity.originLayout.getHeight();
        // layoutHeight only ever grows, so it holds the tallest height seen, which is taken as the
        // full page.
        if (height > activity.layoutHeight) {
            activity.layoutHeight = height;
        }
        // Example: with a full height of 1800, a layout at 1000 sets shrunk. The next layout back
        // at 1800 turns input mode off once, and later full-height layouts do nothing.
        if (height < activity.layoutHeight) {
            shrunk = true;
        } else if (shrunk) {
            shrunk = false;
            activity.inputShowing = false;
            activity.setChatInputMode(false);
        }
    }
}

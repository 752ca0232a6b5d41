/*
 * Closes the chat input once the page returns to at least chatLayoutHeight after having been
 * shorter.
 */
package com.velvora.framework;

import android.view.ViewTreeObserver;

/**
 * 键盘弹出时页面变矮，键盘收起（高度恢复）后关掉聊天输入栏
 */
final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final PlayCopyLiveActivity activity;
    private boolean shrunk;

    LayoutChangeListener(PlayCopyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int height = activity.originLayout.getHeight();
        // Until chatLayoutHeight is set above 0, shrunk is never set, so this listener does not
        // close the input.
        if (activity.chatLayoutHeight > 0 && height < activity.chatLayoutHeight) {
            shrunk = true;
        } else if (shrunk) {
            shrunk = false;
            activity.setChatInputVisible(false);
        }
    }
}

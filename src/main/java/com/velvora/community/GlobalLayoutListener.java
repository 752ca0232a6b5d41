/*
 * Tracks soft keyboard visibility for CommunityChatFragment on each global layout pass by
 * comparing the root view height with listContainer's height. From that result, and from whether
 * the input holds text, it sets isFlagSet, showExitWarning, emptyView and the send button.
 */
package com.velvora.community;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velvora.baselib.util.DebugLog;

/**
 * 键盘显示监听
 */
final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CommunityChatFragment fragment;

    GlobalLayoutListener(CommunityChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // For example, a root of 1920 and a container of 1100 give 820, which is above 100, so the
        // keyboard counts as shown.
        int heightDiff = fragment.listContainer.getRootView().getHeight() - fragment.listContainer.getHeight();
        boolean isKeyboardShown = heightDiff > 100; // 键盘高度一般超过了100。
        if (isKeyboardShown) {
            fragment.lastLoadedPage = heightDiff;
            DebugLog.debug("弹出键盘" + fragment.lastLoadedPage);
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.isFlagSet = true;
            fragment.showExitWarning = true;
            fragment.setSendButtonVisible(true);
        } else {
            fragment.isFlagSet = false;
            String lineText = fragment.inputEditText.getText().toString();
            fragment.emptyView.setVisibility(View.GONE);
            // With the keyboard down, an empty input hides the send button and drops the exit
            // warning, while typed text keeps both.
            if (TextUtils.isEmpty(lineText)) {
                fragment.showExitWarning = false;
                fragment.setSendButtonVisible(false);
                fragment.inputEditText.setHint("我要发言！");
            } else {
                fragment.showExitWarning = true;
                fragment.setSendButtonVisible(true);
            }
        }
    }
}

/*
 * Hides the chat fragment's emptyView2 whenever the popup this listener is attached to is
 * dismissed, whatever caused the dismissal.
 */
package com.velvora.community;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 聊一聊弹框取消
 */
final class ChatInputPopupDismissListener implements PopupWindow.OnDismissListener {

    final CommunityChatFragment fragment;

    ChatInputPopupDismissListener(CommunityChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.emptyView2.setVisibility(View.GONE);
    }
}

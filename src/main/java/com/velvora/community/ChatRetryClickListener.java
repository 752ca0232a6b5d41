/*
 * Retry button handler for the chat screen. With a network it requests both the thematic header
 * and the chat list again; otherwise it only shows a no-network message.
 */
package com.velvora.community;

import android.view.View;

import com.velvora.baselib.util.NetworkUtils;
import com.velvora.baselib.util.ToastUtils;

/**
 * 聊一聊重试
 */
final class ChatRetryClickListener implements View.OnClickListener {

    final CommunityChatFragment fragment;

    ChatRetryClickListener(CommunityChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            fragment.loadThematic();
            fragment.loadChats();
        } else {
            ToastUtils.showMessage(fragment.getActivity(), R.string.no_network);
        }
    }
}

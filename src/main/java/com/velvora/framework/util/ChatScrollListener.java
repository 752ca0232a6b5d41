/*
 * Tracks whether the chat list is scrolled to the last message, so that new messages scroll it
 * only when the user is already at the bottom.
 */
package com.velvora.framework.util;

import android.widget.AbsListView;

import com.velvora.framework.ChatAdapter;

/**
 * 聊天列表是否停在最底部：在底部时新消息自动滚到底
 */
public class ChatScrollListener implements AbsListView.OnScrollListener {
    private final ChatAdapter adapter;
    /**
     * Starts true, so the first messages scroll into view before any scroll event arrives.
     */
    private boolean atBottom = true;

    public ChatScrollListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, firstVisibleItem 10, visibleItemCount 5 and an adapter count of 15 give 15
        // >= 15, so the list is at the bottom. An empty list counts as being at the bottom.
        atBottom = totalItemCount == 0 || firstVisibleItem + visibleItemCount >= adapter.getCount();
    }

    public boolean isAtBottom() {
        return atBottom;
    }
}

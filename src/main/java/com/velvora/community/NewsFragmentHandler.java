/*
 * Moves NewsFragment's ViewPager forward one page for each message it handles and ignores the
 * message contents. It does nothing unless hasMultiplePages is set.
 */
package com.velvora.community;

import android.os.Handler;
import android.os.Message;

/**
 * NewsFragment的handler，收到消息时翻到下一页
 */
final class NewsFragmentHandler extends Handler {
    final NewsFragment fragment;

    NewsFragmentHandler(NewsFragment newsfragment) {
        this.fragment = newsfragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (fragment.hasMultiplePages) {
            fragment.viewPager.setCurrentItem(fragment.viewPager.getCurrentItem() + 1);
        }
    }
}

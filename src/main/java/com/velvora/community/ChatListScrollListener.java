/*
 * Fades the chat screen's title bar in as the list scrolls. The scroll offset divided by
 * titleOffset, clamped to 1, becomes both the title's alpha and the background alpha. When the
 * first visible item is 1, the colours depend on themeHeader and AppVariant.isAbroadApp, and the
 * back and share icons switch to their opaque versions only at full fade. At item 0 the bar uses
 * white and the default icons. Other positions leave the bar as it was.
 */
package com.velvora.community;

import android.graphics.Color;
import android.widget.AbsListView;

import com.velvora.baselib.flavor.AppVariant;

/**
 * 聊一聊滚动
 */
final class ChatListScrollListener implements AbsListView.OnScrollListener {

    final boolean themeHeader;
    final CommunityChatFragment fragment;

    ChatListScrollListener(CommunityChatFragment fragment, boolean themeHeader) {
        this.fragment = fragment;
        this.themeHeader = themeHeader;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int scrollY = fragment.getChatListScrollOffset();
        float percent;
        // Caps the fraction at 1 so the alpha below never exceeds 255; a ratio of 0.5 gives (int)
        // (255 * 0.5) = 127.
        if (scrollY / fragment.titleOffset > 1.0f) {
            percent = 1.0f;
        } else {
            percent = scrollY / fragment.titleOffset;
        }
        if (fragment.chatListView.getFirstVisiblePosition() == 1) {
            if (themeHeader) {
                if (AppVariant.isAbroadApp()) {
                    fragment.titleView.setTextColor(fragment.getActivity().getResources().getColor(R.color.white));
                    fragment.titleView.setBackgroundColor(Color.argb((int) (255 * percent), 46, 44, 57));
                } else {
                    fragment.titleView.setTextColor(fragment.getActivity().getResources().getColor(R.color.color_9a9daa));
                    fragment.titleView.setBackgroundColor(Color.argb((int) (255 * percent), 41, 45, 55));
                }
            } else {
                // Without themeHeader only the text colour changes; this branch does not set the
                // background.
                fragment.titleView.setTextColor(fragment.getActivity().getResources().getColor(R.color.black));
            }
            fragment.titleView.setAlpha(percent);
            // The exact 1.0 test works because the clamp above sets exactly 1.0, so the icons
            // switch only once the offset reaches or passes titleOffset.
            if (percent == 1.0f) {
                fragment.backButton.setImageResource(R.drawable.back_yellow);
                fragment.shareButton.setImageResource(R.drawable.postdetail_share);
            } else {
                if (AppVariant.isAbroadApp()) {
                    fragment.backButton.setImageResource(R.drawable.back_abroad);// 返回键恢复默认
                    fragment.shareButton.setImageResource(R.drawable.share_abroad);
                } else {
                    fragment.backButton.setImageResource(R.drawable.back_white);// 返回键恢复默认
                    fragment.shareButton.setImageResource(R.drawable.share_white);
                }
            }
        } else if (fragment.chatListView.getFirstVisiblePosition() == 0) {
            // 设置背景颜色
            fragment.titleView.setAlpha(percent);
            // At the top the background is white, with the same alpha as the title.
            fragment.titleView.setBackgroundColor(Color.argb((int) (255 * percent), 0xFF, 0xFF, 0xFF));
            // 恢复默认当滑到顶部时
            if (AppVariant.isAbroadApp()) {
                fragment.backButton.setImageResource(R.drawable.back_abroad);// 返回键恢复默认
                fragment.shareButton.setImageResource(R.drawable.share_abroad);
            } else {
                fragment.backButton.setImageResource(R.drawable.back_white);// 返回键恢复默认
                fragment.shareButton.setImageResource(R.drawable.share_white);
            }
        }
    }
}

package com.velvora.community;

import android.view.View;

import com.velvora.baselib.util.NetworkUtils;

/**
 * 发现重试
 */
final class FindRetryClickListener implements View.OnClickListener {

    final FindFragment fragment;

    FindRetryClickListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Offline, the click does nothing and shows no message.
     */
    @Override
    public final void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            // Back to the first-load state (page 1, loadMode 0) before loadNews, so the request uses the reset currentPage.
            fragment.currentPage = 1;
            fragment.loadMode = 0;
            fragment.loadNews(String.valueOf(fragment.currentPage));
            fragment.loadHotTags();
        }
    }
}

/*
 * Reloads NewsFragment's content on a tap, but only when a network is available. The stored ad
 * list is bound again, and news is requested for currentPage, with the page number turned into a
 * string first.
 */
package com.velvora.community;

import android.view.View;

import com.velvora.baselib.util.NetworkUtils;

/**
 * NewsFragment中网络可用时重新加载数据的点击监听
 */
final class NewsFragmentClickListener implements View.OnClickListener {
    final NewsFragment fragment;

    NewsFragmentClickListener(NewsFragment newsfragment) {
        this.fragment = newsfragment;
    }

    @Override
    public final void onClick(View v) {
        if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            fragment.bindAds(fragment.adList);
            fragment.loadNews("" + fragment.currentPage);
        }
    }
}

/*
 * Reloads the recommend data when the user pulls to refresh. RecommendCallback.onFinish then ends
 * the refresh state.
 */
package com.velvora.framework.home;

import com.velvora.framework.view.pullableview.PullToRefreshLayout;

final class RefreshListener implements PullToRefreshLayout.OnRefreshListener {
    private final RecommendCourseFragment fragment;

    RefreshListener(RecommendCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        // The layout argument is not used; the reload always goes through the fragment.
        fragment.loadRecommendData();
    }
}

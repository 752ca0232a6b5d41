/*
 * Handles FindFragment's news list requests. Bodies that are not load-more pages are cached in
 * DataStore under "community_find_data" before showNews renders them. On a failure in loadMode 0,
 * the cached news and cached hot tags are shown instead. The no-network layout appears only when
 * no news is cached.
 */
package com.velvora.community;

import android.text.TextUtils;
import android.view.View;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.community.helper.DataStore;

/**
 * 发现新闻
 */
final class FindNewsCallback implements ResponseCallback {

    final FindFragment fragment;

    FindNewsCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String result) {
        // 缓存数据
        if (!fragment.isLoadingMore && fragment.getActivity() != null) {
            DataStore.getInstance(fragment.getActivity());
            DataStore.putString("community_find_data", result);
        }
        fragment.showNews(result);
    }

    @Override
    public void onStart() {
        // The dialog appears only on the first load, and only if it is not already showing.
        if (fragment.firstLoad && fragment.getActivity() != null && fragment.progressDialog != null && !fragment.progressDialog.isShowing()) {
            fragment.progressDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
        fragment.finishLoading();
    }

    @Override
    public void onFailure(ApiResult error) {
        if (fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
        if (fragment.getActivity() != null && fragment.loadMode == 0) {
            // 获取缓存信息
            DataStore.getInstance(fragment.getActivity());
            String resultData = DataStore.getString("community_find_data");
            if (TextUtils.isEmpty(resultData)) {
                fragment.noNetworkLayout.setVisibility(View.VISIBLE);
                // This return skips the tag fallback and the finishLoading call below.
                return;
            }
            fragment.showNews(resultData);
            // 标签数据
            DataStore.getInstance(fragment.getActivity());
            String tagData = DataStore.getString("community_find_tag_data");
            fragment.showHotTags(tagData);
        }
        // Also reached for load-more failures, where nothing from the cache is shown.
        fragment.finishLoading();
    }

    @Override
    public void onCancel() {
    }
}

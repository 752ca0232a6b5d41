/*
 * Drives loading of the community home feed into NewsFragment. A fresh load (loadingMore false)
 * caches the raw JSON under "community_news_data" before rendering. Load-more pages are rendered
 * but not cached. On failure, a fresh load falls back to that cache. Both onFinish and onFailure
 * end the refresh or load-more state through stopLoading.
 */
package com.velvora.community;

import android.text.TextUtils;
import android.view.View;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.community.helper.DataStore;

/**
 * 加载社区首页数据回调：成功、失败是否处理数据，记录日志
 */
final class NewsDataCallback implements ResponseCallback {

	final NewsFragment fragment;

	NewsDataCallback(NewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public final void onSuccess(String content) {
		// 缓存首页信息
		if (!fragment.loadingMore && fragment.getActivity() != null) {
			// The getInstance result is discarded. It is called with the activity just before the
			// static putString.
			DataStore.getInstance(fragment.getActivity());
			DataStore.putString("community_news_data", content);
		}
		// 解析
		fragment.renderNews(content);

	}

	@Override
	public final void onStart() {
		// 首次加载等待提示框显示
		if (fragment.firstLoad && fragment.getActivity() != null) {
			if (fragment.progressDialog != null
					&& !fragment.progressDialog.isShowing()) {
				fragment.progressDialog.show();
			}
		}
	}

	@Override
	public final void onFinish() {
		// 隐藏等待提示框
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null
					&& fragment.progressDialog.isShowing()) {
				fragment.progressDialog.cancel();
			}
		}
		// 上拉加载或下拉刷新停止
		fragment.stopLoading();

	}

	@Override
	public final void onFailure(ApiResult content) {
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null
					&& fragment.progressDialog.isShowing()) {
				fragment.progressDialog.cancel();
			}
		}
		// 解析缓存数据
		if (!fragment.loadingMore && fragment.getActivity() != null) {
			// The cache is read only for a fresh load, so a failed load-more never replaces the
			// list with the cached first page.
			DataStore.getInstance(fragment.getActivity());
			// On failure of a fresh load the cached first page is shown. With no cache, the no-network layout
			// appears instead.
			String jsonStr = DataStore.getString("community_news_data");
			if (TextUtils.isEmpty(jsonStr)) {
				fragment.noNetworkLayout.setVisibility(View.VISIBLE);
			} else {
				fragment.renderNews(jsonStr);
			}
		}
		// 上拉加载或下拉刷新停止
		fragment.stopLoading();
	}

}

/*
 * Loads the zan list shown under a post. The parsed list replaces fragment.zanList and goes to the
 * adapter, and the grid and its divider line are hidden when the list is empty and shown
 * otherwise. PostDetailCallback starts this load after the post detail arrives. A progress dialog
 * is shown on start and cancelled on finish or failure, and a failure also toasts the error.
 */
package com.velvora.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.MiscUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.ZanListData;
import com.velvora.community.model.ZanListResponse;

final class ZanListCallback implements ResponseCallback {

	final PostDetailFragment fragment;

	ZanListCallback(PostDetailFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public final void onSuccess(String data) {
		try {
			ZanListResponse response = JSON.parseObject(data,
					ZanListResponse.class);
			if (response != null) {
				// Only status 200 with a non-null data object and a live activity updates the
				// view; anything else leaves the previous list in place.
				if (200 == response.getStatus_code()) {
					ZanListData zanData = response.getData();
					if (zanData != null && fragment.getActivity() != null) {
						// Each success replaces the whole list rather than appending to it, so
						// this load has no paging.
						fragment.zanList = zanData.getList();
						fragment.zanAdapter.setZanList(fragment.zanList);
						fragment.zanAdapter.notifyDataSetChanged();
						
						// The divider hides along with the grid, so an empty list leaves no stray
						// line.
						if(MiscUtil.isEmpty(fragment.zanList)){
							fragment.gridView.setVisibility(View.GONE);
							fragment.photoLine.setVisibility(View.GONE);
						}else{
							fragment.gridView.setVisibility(View.VISIBLE);
							fragment.photoLine.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		} catch (Exception e) {
			DebugLog.debug("json数据异常");
			DebugLog.logException(e);
		}
	}

	@Override
	public final void onStart() {
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null
					&& !fragment.progressDialog.isShowing()) {
				fragment.progressDialog.show();
			}
		}
	}

	@Override
	public final void onFinish() {
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null
					&& fragment.progressDialog.isShowing()) {
				fragment.progressDialog.cancel();
			}
		}
	}

	@Override
	public final void onFailure(ApiResult result) {
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null
					&& fragment.progressDialog.isShowing()) {
				fragment.progressDialog.cancel();
			}
		}

		if (fragment.getActivity() != null) {
			ToastUtils.showError(fragment.getActivity(), result);
		}
	}

	@Override
	public final void onCancel() {

	}
}

/*
 * Receives the hot-tag list for the post composer: on success it stores the list in
 * fragment.candidateTags and has the fragment rebuild its labels, while a progress dialog is shown
 * on start and cancelled on finish or failure.
 */
package com.velvora.community;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.HotTagsData;
import com.velvora.community.model.HotTagsResponse;

final class HotTagsCallback implements ResponseCallback {
	
	final PostMessageFragment fragment;
	
	HotTagsCallback(PostMessageFragment mainFragment) {
		this.fragment = mainFragment;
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
	public final void onSuccess(String data) {
		// Unlike the other callbacks here, no status code is checked: any body with a non-null
		// data object replaces the candidates, and parse errors are dropped without a log or
		// toast.
		try {
			HotTagsResponse response = JSON.parseObject(data,
					HotTagsResponse.class);
			if (response != null) {
				HotTagsData tagData = response.getData();
				if (tagData != null && fragment.getActivity() != null) {
					fragment.candidateTags = tagData.getList();
					fragment.refreshLabels();
				}
			}
		} catch (Exception e) {
			// ignore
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
			// The error toast needs a live activity, so it is skipped once the fragment is
			// detached.
			ToastUtils.showError(fragment.getActivity(), result);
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
	public final void onCancel() {
		
	}
}

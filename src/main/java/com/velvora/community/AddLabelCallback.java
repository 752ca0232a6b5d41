/*
 * Handles the response to a tag-list request for AddLabelFragment. onStart shows the fragment's
 * progress dialog. onSuccess parses the JSON into HotTagsResponse and, on status code 200, stores
 * the list in fragment.otherTags before calling showOtherTags with the fragment. onFinish and
 * onFailure cancel the dialog, and onFailure also shows the ApiResult as a toast. Every UI step
 * first checks that the fragment still has an activity.
 */
package com.velvora.community;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.HotTagsData;
import com.velvora.community.model.HotTagsResponse;

/**
 * 标签请求回调处理：成功，刷新标签；失败，错误提示
 */
final class AddLabelCallback implements ResponseCallback {

	final AddLabelFragment fragment;

	AddLabelCallback(AddLabelFragment fragment) {
		this.fragment = fragment;
	}

	// 显示进度条
	@Override
	public final void onStart() {
		// A fragment without an activity has no window to host the dialog, so nothing is shown.
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null
					&& !fragment.progressDialog.isShowing()) {
				fragment.progressDialog.show();
			}
		}
	}

	@Override
	public final void onCancel() {

	}

	@Override
	public final void onFinish() {
		// 等待框消失
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null
					&& fragment.progressDialog.isShowing()) {
				fragment.progressDialog.cancel();
			}
		}

	}

	@Override
	public final void onSuccess(String content) {
		// Parse errors show a short message.
		try {
			HotTagsResponse response = JSON.parseObject(content,
					HotTagsResponse.class);
			if (response != null) {
				HotTagsData data = response.getData();
				// A response with no data object leaves the current tags as they are and shows no
				// message.
				if (null == data) {
					return;
				}
				if (fragment.getActivity() != null) {
					// Any status code other than 200 is ignored without a message. Only a parse
					// exception reaches the catch below.
					if (200 == response.getStatus_code()) {
						// The list is stored on the fragment before showOtherTags is called, and
						// the fragment itself is the only argument passed.
						fragment.otherTags = data.getList();
						// 刷新标签
						AddLabelFragment.showOtherTags(fragment);
					}
				}
			}
		} catch (Exception e) {
			if (fragment.getActivity() != null) {
				// 提示异常
				Toast.makeText(fragment.getActivity(), "标签加载失败",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	@Override
	public final void onFailure(ApiResult content) {
		// 等待框消失
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null
					&& fragment.progressDialog.isShowing()) {
				fragment.progressDialog.cancel();
			}
		}

		if (fragment.getActivity() != null) {
			// 提示异常
			ToastUtils.show(fragment.getActivity(), content);
		}

	}
}

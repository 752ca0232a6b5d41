/*
 * Handles the response of a comment-list request on the post detail screen, where
 * fragment.loadMode tells the passes apart: 1 is a pull-to-refresh, 2 is a load-more page, and 0
 * is the first load, the only one that shows the progress dialog. On success the parsed page
 * replaces or extends fragment.comments and the adapter is refreshed. The empty hint, the
 * pull-to-load switch and a delayed handler message are then set from the new state. A failure
 * ends the list gesture, cancels the dialog and toasts the error.
 */
package com.velvora.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.helper.NumberUtils;
import com.velvora.community.model.CommentData;
import com.velvora.community.model.CommentListResponse;

final class CommentListCallback implements ResponseCallback {

	final PostDetailFragment fragment;

	CommentListCallback(PostDetailFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public final void onSuccess(final String data) {
		// Ends the list's pending refresh or load-more animation first, so the gesture finishes
		// even when the body cannot be parsed or has a non-200 status.
		if (fragment.loadMode == 1) {
			fragment.listView.stopRefresh();
		} else if (fragment.loadMode == 2) {
			fragment.listView.stopLoadMore();
		}
		try {
			CommentListResponse response = JSON.parseObject(data,
					CommentListResponse.class);
			if (response != null) {
				if (200 == response.getStatus_code()) {
					CommentData commentData = response.getData();
					if (commentData != null && fragment.getActivity() != null) {
						if (fragment.loadMode == 1) {
							fragment.listView.stopRefresh();
						} else if (fragment.loadMode == 2) {
							fragment.listView.stopLoadMore();
						}

						String totalPage = commentData.getTotal_page();
						// totalPage keeps its previous value when the server string is not an
						// integer.
						if (NumberUtils.isInteger(totalPage)) {
							fragment.totalPage = Integer
									.parseInt(totalPage);
						}

						// Load-more appends the new page to the list already shown; refresh and
						// first load replace it with the server's list.
						if (fragment.loadMode == 2) {
							fragment.comments
									.addAll(commentData.getList());
						} else {
							fragment.comments = commentData.getList();
						}

						fragment.commentAdapter
								.setComments(fragment.comments);
						fragment.commentAdapter.notifyDataSetChanged();
						
						// The prompt to write something shows only while the adapter has no
						// comments.
						if(fragment.commentAdapter.getCount() > 0){
							fragment.saySomeTextView.setVisibility(View.GONE);
						} else {
							fragment.saySomeTextView.setVisibility(View.VISIBLE);
						}
						
						// Example: pageNo 3 with totalPage 3 turns pull-to-load off; pageNo 2 with
						// totalPage 3 leaves it on.
						if (fragment.pageNo >= fragment.totalPage) {
							fragment.listView
									.setPullLoadEnable(false);
						} else {
							fragment.listView
									.setPullLoadEnable(true);
						}
						
						// Only on the first load, and only when clickComment is set, message 3333
						// is posted to the fragment's handler 250 ms later.
						if(fragment.loadMode == 0 && fragment.clickComment){
							fragment.handler.sendEmptyMessageDelayed(3333, 250);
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
					&& !fragment.progressDialog.isShowing()
					&& fragment.loadMode == 0) {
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
		if (fragment.loadMode == 1) {
			fragment.listView.stopRefresh();
		} else if (fragment.loadMode == 2) {
			fragment.listView.stopLoadMore();
		}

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

/*
 * Shares one response handler among the post detail actions, dispatching on fragment.requestType,
 * which must be set before the request starts because it is read again when the result arrives.
 * Types 3 to 6 hand the raw body to the matching static handler on PostDetailFragment, while types
 * 1 and 2 run with no progress dialog and no result handling. Failures cancel the dialog and toast
 * the error.
 */
package com.velvora.community;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;

final class PostDetailActionCallback implements ResponseCallback {
	
	final PostDetailFragment fragment;
	
	PostDetailActionCallback(PostDetailFragment mainFragment) {
		this.fragment = mainFragment;
	}

	@Override
	public final void onSuccess(final String data) {
		try {
			// Any exception from a handler is caught below and only logged, so a malformed body
			// leaves the screen unchanged.
			if (fragment.requestType == 1 || fragment.requestType == 2) {
				// nothing to handle for these request types
			} else if (fragment.requestType == 3) { //comment
				PostDetailFragment.handleCommentResult(fragment, data);
			} else if (fragment.requestType == 4) { //report
				PostDetailFragment.handleReportResult(fragment, data);
			} else if (fragment.requestType == 5) { //delete post
				PostDetailFragment.handleDeleteResult(fragment, data);
			} else if (fragment.requestType == 6) { //delete MY comment
				PostDetailFragment.handleDeleteCommentResult(fragment, data);
			}
		} catch (Exception e) {
			DebugLog.debug("json数据异常");
			DebugLog.logException(e);
		}
	}

	@Override
	public final void onStart() {
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null && !fragment.progressDialog.isShowing()) {
				// Type values outside 1 and 2 show the dialog, including values that onSuccess
				// does not handle.
				if (fragment.requestType != 1 && fragment.requestType != 2) {
					fragment.progressDialog.show();
				}
			}
		}
	}

	@Override
	public final void onFinish() {
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
				fragment.progressDialog.cancel();
			}
		}
	}

	@Override
	public final void onFailure(ApiResult result) {
		if (fragment.getActivity() != null) {
			if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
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

/*
 * Handles a response whose body goes to NewsFragment.parseVoteResponse. Any exception from parsing
 * is only written to the debug log. onFailure shows the ApiResult as a toast when the fragment is
 * attached. Start, finish and cancel do nothing.
 */
package com.velvora.community;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;

/**
 * 加载json数据回调处理：成功、失败不同情况的处理
 */
final class NewsJsonCallback implements ResponseCallback {

	final NewsFragment fragment;

	NewsJsonCallback(NewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public final void onSuccess(String content) {
		try {
			NewsFragment.parseVoteResponse(content);
		} catch (Exception e) {
			DebugLog.debug("json数据异常");
			DebugLog.logException(e);
		}
	}

	@Override
	public final void onStart() {

	}

	@Override
	public final void onFinish() {
	}

	@Override
	public final void onFailure(ApiResult reault) {
		// 异常提示
		if (fragment.getActivity() != null) {
			ToastUtils.show(fragment.getActivity(), reault);
		}
	}

}

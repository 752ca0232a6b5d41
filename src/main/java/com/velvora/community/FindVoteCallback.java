/*
 * Handles the reply to FindFragment's vote request. The body goes to the static
 * FindFragment.handleVoteResult, and any exception from it is logged and swallowed. A failure
 * shows an error toast only while the fragment is attached; start, finish and cancel do nothing.
 */
package com.velvora.community;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;

/**
 * 发现投票
 */
final class FindVoteCallback implements ResponseCallback {

    final FindFragment fragment;

    FindVoteCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String result) {
        try {
            FindFragment.handleVoteResult(result);
        } catch (Exception e) {
            DebugLog.debug("json数据异常");
            DebugLog.logException(e);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(ApiResult error) {
        if (fragment.getActivity() != null) {
            ToastUtils.showError(fragment.getActivity(), error);
        }
    }

    @Override
    public void onCancel() {
    }
}

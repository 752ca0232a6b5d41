/*
 * Handles the server reply to a chat action request for CommunityChatFragment. A successful body
 * goes to the fragment's static parseZanResponse, and a failure shows an error toast. Parse errors
 * are logged and swallowed, so a bad body leaves the screen unchanged.
 */
package com.velvora.community;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;

/**
 * 聊一聊动作
 */
final class ChatActionCallback implements ResponseCallback {

    final CommunityChatFragment fragment;

    ChatActionCallback(CommunityChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String result) {
        try {
            CommunityChatFragment.parseZanResponse(result);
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
        // Skipped when the fragment is detached, since the toast needs an activity context.
        if (fragment.getActivity() != null) {
            ToastUtils.showError(fragment.getActivity(), error);
        }
    }

    @Override
    public void onCancel() {
    }
}

/*
 * Applies the result of a chat request whose kind was recorded earlier in fragment.pendingAction.
 * Values 1 and 2 each update the list and the count shown in thematicHeaderSnum; other values
 * change nothing. A progress dialog is shown while the request runs, and a failure shows an error
 * toast plus the no-network layout.
 */
package com.velvora.community;

import android.view.View;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.ToastUtils;

/**
 * 聊一聊发送
 */
final class ChatSendCallback implements ResponseCallback {

    final CommunityChatFragment fragment;

    ChatSendCallback(CommunityChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String result) {
        // Value 1 hides the keyboard, clears the input state, reloads the list from the server and
        // raises retryCount by one, so 12 becomes 13.
        if (fragment.pendingAction == 1) {
            if (fragment.inputMethodManager != null && fragment.inputMethodManager.isActive()) {
                fragment.inputMethodManager.hideSoftInputFromWindow(fragment.inputEditText.getWindowToken(), 0);
            }
            CommunityChatFragment.clearInputState(fragment);
            fragment.loadChats();
            fragment.inputEditText.setHint("我要发言！");
            fragment.inputEditText.setText("");
            fragment.retryCount++;
            fragment.thematicHeaderSnum.setText(fragment.retryCount + "");
        } else if (fragment.pendingAction == 2) {
            // Value 2 removes the selectedIndex entry locally, without a reload, and lowers
            // retryCount by one.
            fragment.chatList.remove(fragment.selectedIndex);
            fragment.chatAdapter.notifyDataSetChanged();
            fragment.retryCount--;
            fragment.thematicHeaderSnum.setText(fragment.retryCount + "");
        }
    }

    @Override
    public void onStart() {
        // The isShowing check keeps show from being called again on a dialog that is already
        // visible.
        if (fragment.getActivity() != null && fragment.progressDialog != null && !fragment.progressDialog.isShowing()) {
            fragment.progressDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
    }

    @Override
    public void onFailure(ApiResult error) {
        if (fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
        if (fragment.getActivity() != null) {
            ToastUtils.showError(fragment.getActivity(), error);
            fragment.noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel() {
    }
}

/*
 * Turns the chat list response into fragment state. It parses the JSON body into
 * CommunityChatResponse, stores the page count, and either replaces or extends the adapter's list
 * depending on isLoadingMore. It also decides whether pull-to-load-more stays on, shows the
 * progress dialog only on first load, and shows the no-network layout on failure. onFinish and
 * onFailure both end the list refresh through stopListRefresh.
 */
package com.velvora.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.CommunityChatData;
import com.velvora.community.model.CommunityChatResponse;

/**
 * 聊一聊列表
 */
final class ChatListCallback implements ResponseCallback {

    final CommunityChatFragment fragment;

    ChatListCallback(CommunityChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String result) {
        try {
            // The layouts are switched before parsing, so a body that then fails to parse still
            // leaves the list layout showing; the exception is only logged.
            fragment.noNetworkLayout.setVisibility(View.GONE);
            fragment.listLayout.setVisibility(View.VISIBLE);
            CommunityChatResponse response = JSON.parseObject(result, CommunityChatResponse.class);
            CommunityChatData data = response.getData();
            if (data != null && fragment.getActivity() != null) {
                // Nothing is updated unless data is present, the fragment is attached and
                // status_code is 200.
                if (200 == response.getStatus_code()) {
                    if (fragment.isFirstLoad) {
                        CommunityChatFragment.handleFirstLoad(fragment);
                    }
                    fragment.chatListView.setVisibility(View.VISIBLE);
                    // totle_page arrives as a string; a non-numeric value throws here and lands in
                    // the catch below, leaving the earlier list unchanged.
                    fragment.totalPages = Integer.parseInt(data.getTotle_page());
                    fragment.chatAdapter.setPageIndex(fragment.totalPages);
                    // Last-page case: for example, totalPages 3, currentPage 3 and 15 items turns
                    // load more off, while currentPage 2 takes the else branch and keeps it on.
                    if (data.getList().size() <= 20 && fragment.currentPage >= fragment.totalPages) {
                        if (fragment.isLoadingMore) {
                            fragment.chatAdapter.appendChats(data.getList());
                        } else {
                            fragment.chatList = data.getList();
                            fragment.chatAdapter.setChatList(fragment.chatList);
                        }
                        fragment.chatListView.setPullLoadEnable(false);
                    } else {
                        if (fragment.isLoadingMore) {
                            fragment.chatAdapter.appendChats(data.getList());
                            fragment.chatListView.setPullLoadEnable(true);
                        } else {
                            fragment.chatList = data.getList();
                            fragment.chatAdapter.setChatList(data.getList());
                            fragment.chatListView.setPullLoadEnable(true);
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
    public void onStart() {
        // The dialog is shown only on first load, so later refreshes and load-more requests run
        // without it.
        if (fragment.isFirstLoad && fragment.getActivity() != null && fragment.progressDialog != null) {
            fragment.progressDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
        fragment.stopListRefresh();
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
        fragment.stopListRefresh();
    }

    @Override
    public void onCancel() {
    }
}

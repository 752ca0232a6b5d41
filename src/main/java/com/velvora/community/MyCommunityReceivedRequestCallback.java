/*
 * Drives paging of the received-messages list in a MyCommunityReceivedFragment. onStart shows the
 * progress dialog only while hasMore is set. onSuccess parses a MyMessageDetailResponse and
 * records total_page in totalPages. It then either appends the page's messages, when loading is
 * set, or replaces messages and sets the adapter again. Pull-to-load is switched off once the
 * final short page arrives. onFinish and onFailure cancel the dialog and call stopLoading, and
 * onFailure also toasts the error.
 */
package com.velvora.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.MyMessageDetailData;
import com.velvora.community.model.MyMessageDetailResponse;

import java.util.List;

/**
 * 我收到的中请求回调
 */
final class MyCommunityReceivedRequestCallback implements ResponseCallback {
    final MyCommunityReceivedFragment fragment;

    MyCommunityReceivedRequestCallback(MyCommunityReceivedFragment receivedfragment) {
        this.fragment = receivedfragment;
    }

    @Override
    public final void onSuccess(String responsebody) {
        try {
            MyMessageDetailResponse response = JSON.parseObject(responsebody, MyMessageDetailResponse.class);
            if (response != null) {

                if (200 == response.getStatus_code()) {

                    // markNoMore is called only when hasMore is set, the same condition under
                    // which onStart shows the dialog.
                    if (fragment.hasMore) {
                        MyCommunityReceivedFragment.markNoMore(fragment);
                    }

                    // total_page is a string. A missing or non-numeric value, or missing data,
                    // throws, and the catch below logs it, which skips the list update and this
                    // method's stopLoading call.
                    fragment.totalPages = Integer.parseInt(response.getData().getTotal_page());

                    List<MyMessageDetailData> list = response.getData().getList();

                    // messages must already be non-null. Otherwise the fetched page is dropped and
                    // only totalPages is updated.
                    if (fragment.messages != null) {
                        fragment.listView.setVisibility(View.VISIBLE);

                        // Both tests must hold. With totalPages 2, a 7-item page 2 turns load-more
                        // off. A full 20-item page 2 leaves it on, and the next onLoadMore then
                        // turns it off because page is no longer below totalPages.
                        if (list.size() < 20 && fragment.totalPages == fragment.page) {
                            fragment.listView.setPullLoadEnable(false);
                            // loading marks a load-more request, whose items are appended.
                            // Otherwise this is a first load or refresh, and the list is replaced.
                            if (fragment.loading) {
                                fragment.adapter.appendMessages(list);
                            } else {
                                fragment.messages = list;
                                fragment.adapter.setMessages(fragment.messages);
                                fragment.listView.setAdapter(fragment.adapter);
                            }

                        } else {

                            fragment.listView.setPullLoadEnable(true);

                            if (fragment.loading) {
                                fragment.adapter.appendMessages(list);
                            } else {
                                fragment.messages = list;
                                fragment.adapter.setMessages(fragment.messages);
                                fragment.listView.setAdapter(fragment.adapter);
                            }
                        }
                    }
                }

                // Runs for any parsed response, including a non-200 status, but not when parsing
                // or the update above threw.
                MyCommunityReceivedFragment.stopLoading(fragment);
            }
        } catch (Exception e) {
            DebugLog.debug("json数据异常");
            DebugLog.logException(e);
        }
    }

    @Override
    public final void onStart() {
        if (fragment.hasMore) {
            if (fragment.getActivity() != null) {
                if (fragment.progressDialog != null && !fragment.progressDialog.isShowing()) {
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
        // Loading state is cleared here too, so it does not depend on onSuccess reaching its own
        // call.
        MyCommunityReceivedFragment.stopLoading(fragment);
    }

    @Override
    public final void onFailure(ApiResult errMsg) {
        if (fragment.getActivity() != null) {
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.cancel();
            }
            ToastUtils.showError(fragment.getActivity(), errMsg);
        }

        // stopLoading sits outside the activity check, so it runs even when the fragment has no
        // activity.
        MyCommunityReceivedFragment.stopLoading(fragment);
    }

    @Override
    public final void onCancel() {
    }
}

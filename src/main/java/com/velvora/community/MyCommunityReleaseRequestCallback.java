/*
 * Drives paging of the release list in a MyCommunityReleaseFragment. onStart shows the progress
 * dialog only while hasMore is set. onSuccess parses a ReleaseDataResponse and records total_page
 * in totalPages. It then either adds the page's releases to the adapter, when loading is set, or
 * replaces posts and sets the adapter again. Pull-to-load is switched off on a short final page.
 * onFinish and onFailure cancel the dialog and call stopLoading, and onFailure also toasts the
 * error.
 */
package com.velvora.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.ReleaseDataResponse;
import com.velvora.community.model.ReleaseDetailData;

import java.util.List;

final class MyCommunityReleaseRequestCallback implements ResponseCallback {
    final MyCommunityReleaseFragment fragment;

    MyCommunityReleaseRequestCallback(MyCommunityReleaseFragment releasefragment) {
        this.fragment = releasefragment;
    }

    @Override
    public final void onSuccess(String responsebody) {
        try {
            ReleaseDataResponse response = JSON.parseObject(responsebody, ReleaseDataResponse.class);
            if (response != null) {

                if (200 == response.getStatus_code()) {

                    // markNoMore runs only when hasMore is set, the same condition under which
                    // onStart showed the dialog.
                    if (fragment.hasMore) {
                        MyCommunityReleaseFragment.markNoMore(fragment);
                    }

                    // total_page is parsed from a string. A missing or non-numeric value throws
                    // into the catch below, so the list is not updated and this method's
                    // stopLoading call is skipped.
                    fragment.totalPages = Integer.parseInt(response.getData().getTotal_page());

                    List<ReleaseDetailData> list = response.getData().getList();

                    // posts must already be non-null. Otherwise the page is dropped and only
                    // totalPages changes.
                    if (fragment.posts != null) {
                        fragment.listView.setVisibility(View.VISIBLE);

                        // With totalPages 2, an 8-item page 2 disables load-more here. An 8-item
                        // page 1 of 2 keeps it on, because page differs from totalPages.
                        if (list.size() < 20 && fragment.totalPages == fragment.page) {
                            fragment.listView.setPullLoadEnable(false);
                            // loading marks a load-more request, whose releases are added after
                            // the current ones. Otherwise this is a first load or refresh, and
                            // posts is replaced.
                            if (fragment.loading) {
                                fragment.adapter.addReleases(list);
                            } else {
                                fragment.posts = list;
                                fragment.adapter.setReleases(fragment.posts);
                                fragment.listView.setAdapter(fragment.adapter);
                            }

                        } else {

                            fragment.listView.setPullLoadEnable(true);

                            if (fragment.loading) {
                                fragment.adapter.addReleases(list);
                            } else {
                                fragment.posts = list;
                                fragment.adapter.setReleases(fragment.posts);
                                fragment.listView.setAdapter(fragment.adapter);
                            }
                        }
                    }
                }

                // Runs for any parsed response, including a non-200 status.
                MyCommunityReleaseFragment.stopLoading(fragment);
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
        // Loading state is cleared here as well, so it does not depend on onSuccess reaching its
        // own call.
        MyCommunityReleaseFragment.stopLoading(fragment);
    }

    @Override
    public final void onFailure(ApiResult errMsg) {
        if (fragment.getActivity() != null) {
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.cancel();
            }
            ToastUtils.showError(fragment.getActivity(), errMsg);
        }

        // stopLoading is outside the activity check, so loading state clears even when the
        // fragment has no activity.
        MyCommunityReleaseFragment.stopLoading(fragment);
    }

    @Override
    public final void onCancel() {
    }
}

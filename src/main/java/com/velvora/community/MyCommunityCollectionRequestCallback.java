/*
 * Drives paging of the collection list in a MyCommunityCollectionFragment. onStart shows the
 * progress dialog only while hasMore is set. onSuccess parses a ProfilePostResponse and records
 * total_page in totalPages. It then either appends the page to the adapter, when loading is set,
 * or replaces posts and sets the adapter again. Pull-to-load is switched off once a short final
 * page arrives. onFinish and onFailure cancel the dialog and call stopLoading, and onFailure also
 * toasts the error.
 */
package com.velvora.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.DebugLog;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.PostBean;
import com.velvora.community.model.ProfilePostResponse;

import java.util.List;

/**
 * 我的收藏中请求回调
 */
final class MyCommunityCollectionRequestCallback implements ResponseCallback {
    final MyCommunityCollectionFragment fragment;

    MyCommunityCollectionRequestCallback(MyCommunityCollectionFragment collectionfragment) {
        this.fragment = collectionfragment;
    }

    @Override
    public final void onSuccess(String responsebody) {
        try {
            ProfilePostResponse response = JSON.parseObject(responsebody, ProfilePostResponse.class);
            if (response != null) {

                if (200 == response.getStatus_code()) {

                    if (fragment.hasMore) {
                        // markNoMore runs only when hasMore is set, the same condition under which
                        // onStart showed the dialog.
                        MyCommunityCollectionFragment.markNoMore(fragment);
                    }

                    // total_page arrives as a string. A missing or non-numeric value throws, and
                    // the catch below logs it, which skips both the list update and this method's
                    // stopLoading call.
                    fragment.totalPages = Integer.parseInt(response.getData().getTotal_page());

                    List<PostBean> postlist = response.getData().getList();

                    // posts must already be non-null. Otherwise the fetched page is dropped and
                    // only totalPages changes.
                    if (fragment.posts != null) {

                        fragment.listView.setVisibility(View.VISIBLE);

                        // A page counts as final only when both tests hold. With totalPages 3, a
                        // 12-item page 3 turns load-more off, while a 12-item page 2 leaves it on.
                        if (postlist.size() < 20 && fragment.totalPages == fragment.page) {
                            fragment.listView.setPullLoadEnable(false);
                            // loading marks a load-more request, whose posts go after the current
                            // ones. Otherwise this is a first load or refresh, and the list is
                            // replaced.
                            if (fragment.loading) {
                                fragment.adapter.appendPosts(postlist);
                            } else {
                                fragment.posts = postlist;
                                fragment.adapter.setPosts(fragment.posts);
                                fragment.listView.setAdapter(fragment.adapter);
                            }

                        } else {

                            fragment.listView.setPullLoadEnable(true);

                            if (fragment.loading) {
                                fragment.adapter.appendPosts(postlist);
                            } else {
                                fragment.posts = postlist;
                                fragment.adapter.setPosts(fragment.posts);
                                fragment.listView.setAdapter(fragment.adapter);
                            }
                        }
                    }
                }
                // Runs for any parsed response, including a non-200 status.
                MyCommunityCollectionFragment.stopLoading(fragment);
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
        // Loading state is cleared here as well as in onSuccess, so it does not depend on
        // onSuccess reaching its own call.
        MyCommunityCollectionFragment.stopLoading(fragment);
    }

    @Override
    public final void onFailure(ApiResult errMsg) {
        if (fragment.getActivity() != null) {
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.cancel();
            }
            ToastUtils.showError(fragment.getActivity(), errMsg);
        }

        // stopLoading sits outside the activity check, so loading state is cleared even when the
        // fragment has no activity.
        MyCommunityCollectionFragment.stopLoading(fragment);
    }

    @Override
    public final void onCancel() {
    }
}

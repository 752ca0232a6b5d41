/*
 * Receives the hot tag list for FindFragment, saves the raw body in DataStore under
 * "community_find_tag_data", and hands it to showHotTags. FindNewsCallback reads that cached copy
 * back when a first news load fails. A failure shows an error toast, and both onFailure and
 * onFinish close the progress dialog if it is open.
 */
package com.velvora.community;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.helper.DataStore;

/**
 * 发现热门标签
 */
final class FindHotTagsCallback implements ResponseCallback {

    final FindFragment fragment;

    FindHotTagsCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public final void onSuccess(String result) {
        // 缓存数据
        DataStore.getInstance(fragment.getActivity());
        // getInstance is called with the activity just before the static putString; its return
        // value is not used.
        DataStore.putString("community_find_tag_data", result);
        fragment.showHotTags(result);
    }

    @Override
    public void onFailure(ApiResult error) {
        if (fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
        if (fragment.getActivity() != null) {
            ToastUtils.showError(fragment.getActivity(), error);
        }
    }

    @Override
    public void onFinish() {
        if (fragment.getActivity() != null && fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.cancel();
        }
    }

    @Override
    public void onCancel() {
    }
}

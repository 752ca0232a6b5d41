/*
 * Handles the network lifecycle of a hot-tags request for an AddLabelFragment. onStart shows the
 * fragment's progress dialog. onFinish and onFailure cancel it, and onFailure also shows the error
 * as a toast. On success the JSON body is parsed into a HotTagsResponse, its tag list is stored in
 * the fragment's hotTags field, and the fragment is told to show those tags and then to request
 * tags. Every UI step first checks that the fragment still has an activity.
 */
package com.velvora.community;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.HotTagsData;
import com.velvora.community.model.HotTagsResponse;

/**
 * AddLabelFragment的request回调
 */
final class AddLabelRequestCallback implements ResponseCallback {
    /**
     * Fragment whose progressDialog and hotTags field every callback reads or writes.
     */
    final AddLabelFragment fragment;

    AddLabelRequestCallback(AddLabelFragment addlabel){
        this.fragment = addlabel;
    }

    @Override
    public final void onSuccess(String responsebody) {
        try {
            HotTagsResponse response = JSON.parseObject(responsebody, HotTagsResponse.class);
            if (response != null) {
                HotTagsData data = response.getData();
                // Nothing is applied when the data is missing or the fragment has no activity.
                if (data != null&&fragment.getActivity()!=null) {
                    if (200 == response.getStatus_code()) {
                        // hotTags is stored before showHotTags and requestTags run, so both see
                        // the new list.
                        fragment.hotTags = data.getList();
                        AddLabelFragment.showHotTags(fragment);
                        AddLabelFragment.requestTags(fragment);
                    }
                }
            }
        } catch (Exception e) {
            // Parse and UI exceptions are logged under this class's tag and not rethrown.
            Log.e("AddLabelRequestCallback", "Failed to handle hot tags response", e);
        }
    }

    @Override
    public final void onStart() {
        if(fragment.getActivity()!=null){
            if (fragment.progressDialog != null && !fragment.progressDialog.isShowing()) {
                fragment.progressDialog.show();
            }
        }
    }

    @Override
    public final void onFinish() {
        if(fragment.getActivity()!=null){
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.cancel();
            }
        }

    }

    @Override
    public final void onFailure(ApiResult errMsg) {
        if(fragment.getActivity()!=null){
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.cancel();
            }
            ToastUtils.showError(fragment.getActivity(), errMsg);
        }
    }

    @Override
    public final void onCancel() {
    }
}

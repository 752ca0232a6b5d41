/*
 * Callback for a release request whose response body is never read. onSuccess and onStart do
 * nothing. onFinish and onFailure cancel the MyCommunityReleaseFragment's progress dialog if it is
 * showing and the fragment still has an activity, and onFailure also toasts the error. It never
 * calls stopLoading and never changes the list.
 */
package com.velvora.community;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.ToastUtils;

final class MyCommunityReleaseSilentCallback implements ResponseCallback {
    final MyCommunityReleaseFragment fragment;

    MyCommunityReleaseSilentCallback(MyCommunityReleaseFragment releasefragment) {
        this.fragment = releasefragment;
    }

    @Override
    public final void onSuccess(String responsebody) {

    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
        if (fragment.getActivity() != null) {
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.cancel();
            }
        }

    }

    @Override
    public final void onFailure(ApiResult errMsg) {
        if (fragment.getActivity() != null) {
            if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                fragment.progressDialog.cancel();
            }
            // The toast uses the activity as context, so it is shown only inside the activity
            // check.
            ToastUtils.showError(fragment.getActivity(), errMsg);
        }
    }

    @Override
    public final void onCancel() {
    }
}

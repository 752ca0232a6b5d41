/*
 * Fills CommunityChatFragment's header from the thematic response: title, browse count, post
 * count, HTML synopsis and background image. The count parsed from thematic_num goes into
 * retryCount, which ChatSendCallback later raises and lowers. A failure shows an error toast and
 * the no-network layout.
 */
package com.velvora.community;

import android.text.Html;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.model.ThematicResponse;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 聊一聊
 */
final class ThematicCallback implements ResponseCallback {

    final CommunityChatFragment fragment;

    ThematicCallback(CommunityChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String result) {
        // Any exception, including a null data object or a bad number, brings back the no-network view.
        try {
            // Layouts are switched before parsing; an unparsable body shows the no-network view
            // again in the catch below.
            fragment.noNetworkLayout.setVisibility(View.GONE);
            fragment.listLayout.setVisibility(View.VISIBLE);
            ThematicResponse response = JSON.parseObject(result, ThematicResponse.class);
            // Only a null parse result is skipped; the fields below are read without further null
            // checks.
            if (response != null) {
                fragment.thematic = response.getData();
                fragment.titleView.setText(fragment.thematic.getTitle());
                fragment.thematicHeaderTitle.setText(fragment.thematic.getTitle());
                // The count is shown with the suffix 次浏览, so 42 becomes "42次浏览".
                fragment.thematicHeaderNum.setText(fragment.thematic.getBrowse_num() + "次浏览");
                // thematic_num arrives as a string, such as "37", and the parsed number is what
                // the send callback adjusts.
                fragment.retryCount = Integer.parseInt(fragment.thematic.getThematic_num());
                fragment.thematicHeaderSnum.setText(fragment.retryCount + "");
                // The synopsis is rendered as HTML markup rather than plain text.
                fragment.thematicHeaderContent.setText(Html.fromHtml(fragment.thematic.getSynopsis()));
                // The image loads through the shared ImageLoader using the fragment's
                // thematicImageOptions.
                ImageLoader.getInstance().displayImage(fragment.thematic.getAndroid_img(), fragment.thematicHeaderBg, fragment.thematicImageOptions);
            }
        } catch (Exception e) {
            fragment.noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        // Shown only when the fragment is attached, the dialog exists and it is not already
        // showing.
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

/*
 * Loads one community item and shows it in the owning activity's web view. A loading dialog covers
 * the request. A response that parses to a CommunityResponse has its data content wrapped in a div
 * whose text colour follows the night-mode flag. A network failure hides the web view and shows
 * the activity's no-network layout instead. The listener writes straight into the activity's
 * webView and noNetworkLayout fields.
 */
package com.velvora.ielts.module_set;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.community.model.CommunityBean;
import com.velvora.community.model.CommunityResponse;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class CommunityCallback extends SimpleResponseListener {

    final CommunitynormActivity activity;

    CommunityCallback(CommunitynormActivity activity, Context ctx) {
        super(ctx, false);
        this.activity = activity;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        DialogUtils.showLoadingDialog(activity);
    }

    @Override
    public final void onSuccess2(String responseStr) {
        super.onSuccess2(responseStr);
        // The dialog is dismissed before parsing, so it closes even when the body cannot be read.
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseStr);

        try {
            CommunityResponse res = JSON.parseObject(responseStr, CommunityResponse.class);
            if(res != null) {

                CommunityBean bean = res.getData();
                AppPrefs.getInstance();
                // The two branches differ only in text colour: #9a9daa in night mode, #666666
                // otherwise.
                if(AppPrefs.isNight()) {
                    activity.webView.loadDataWithBaseURL("", "<div style='color:#9a9daa;padding:15 15 0 15;\'>" + bean.getContent() + "</div>", "text/html", "UTF-8", null);
                } else {
                    activity.webView.loadDataWithBaseURL("", "<div style='color:#666666;padding:15 15 0 15;\'>" + bean.getContent() + "</div>", "text/html", "UTF-8", null);
                }
            }
        } catch (Exception e) {
            // Any parse or rendering exception is only logged, and the web view keeps whatever it
            // showed before.
            DebugLog.logException(e);
        }

    }

    @Override
    public final void onFailure2(HttpException e, String msg) {
        super.onFailure2(e, msg);
        DialogUtils.dismissDialog();
        DialogUtils.showToast(activity, R.string.load_net_data_failure);
        // Nothing in this class makes the web view visible again once a failure has hidden it.
        activity.webView.setVisibility(View.GONE);
        activity.noNetworkLayout.setVisibility(View.VISIBLE);
    }
}

/*
 * Handles the response to a feedback submission. A loading dialog covers the request. A body that
 * parses to a non-null BaseBean shows a success toast and finishes the feedback activity. A
 * network failure shows a load-failure toast and leaves the activity open with its input.
 */
package com.velvora.ielts.module_set;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class FeedbackCallback extends SimpleResponseListener {

    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity activity, Context ctx) {
        super(ctx, true);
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
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseStr);
        try {
            BaseBean bean = JSON.parseObject(responseStr, BaseBean.class);
            // Success depends only on the body parsing to a non-null BaseBean; no status field is
            // checked here.
            if(bean != null) {
                DialogUtils.showToast(activity, R.string.set_feedback_success);
                activity.finish();
            }
        } catch (Exception e) {
            // A body that fails to parse is only logged, so the screen stays open and no toast is
            // shown.
            DebugLog.logException(e);
        }

    }

    @Override
    public final void onFailure2(HttpException e, String errorMsg) {
        super.onFailure2(e, errorMsg);
        DialogUtils.dismissDialog();
        DialogUtils.showToast(activity, R.string.load_net_data_failure);
    }
}

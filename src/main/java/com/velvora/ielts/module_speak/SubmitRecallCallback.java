/*
 * Posts a recall contribution and handles the reply for SpeakRecallContributeActivity. A reply
 * state of "1" shows a success toast and closes the screen. Any other state shows the server's
 * message, and network failures show the error text or a timeout message.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.SubmitRecallBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class SubmitRecallCallback extends SimpleResponseListener {
    final SpeakRecallContributeActivity activity;
    
    SubmitRecallCallback(SpeakRecallContributeActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }
    
    @Override
    public final void onStart2() {
        super.onStart2();
        // Unlike the list loaders, this always shows the loading dialog, since a submission is
        // always started by the user.
        DialogUtils.showLoadingDialog(activity);
    }
    
    @Override
    public final void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try {
            SubmitRecallBean response = JSON.parseObject(responseInfo, SubmitRecallBean.class);
            if (response != null && 200 == response.getStatus_code()) {
                // A reply without data, like a non-200 one, ends silently after the dialog has
                // already been dismissed.
                if (response.getData() == null) {
                    return;
                }
                String state = response.getData().getState();
                // Calling equals on the literal also handles a null state, which goes to the else
                // branch.
                if ("1".equals(state)) {
                    DialogUtils.showToast(activity, R.string.recall_submit_success);
                    activity.finish();
                } else {
                    DialogUtils.showToast(activity, response.getData().getMsg());
                }
            }
        } catch (Exception e) {
            DebugLog.logDebug("json数据异常");
            DebugLog.logException(e);
        }
    }
    
    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DialogUtils.dismissDialog();
        if (!TextUtils.isEmpty(msg)) {
            DialogUtils.showToast(activity, msg);
        } else {
            DialogUtils.showToast(activity, R.string.request_timeout_tip);
        }
        DebugLog.logError(msg);
    }
}

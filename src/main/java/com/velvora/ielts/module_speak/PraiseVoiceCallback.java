/*
 * Handles the reply to a praise request on an answer. A loading dialog is shown when the request
 * starts and dismissed on success or failure. The JSON reply is parsed into PraiseVoiceBean, and a
 * toast reports the outcome. Parse errors are only logged.
 */
package com.velvora.ielts.module_speak;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.PraiseVoiceBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

/**
 * [功能说明]点赞操作回调
 */
final class PraiseVoiceCallback extends SimpleResponseListener {

    OralPracticeActivity activity;

    PraiseVoiceCallback(OralPracticeActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // The dialog opened here is closed by dismissDialog in both onSuccess2 and onFailure2.
        DialogUtils.showLoadingDialog(activity);
    }

    @Override
    public void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try {
            // fastjson returns null for empty text. A null result makes getData throw, which the
            // catch below logs like malformed JSON.
            PraiseVoiceBean response = JSON.parseObject(responseInfo, PraiseVoiceBean.class);
            if (response.getData() != null) {
                // Only a status of "1" shows the deleted toast. Any other status, or missing data,
                // changes nothing on screen.
                if ("1".equals(response.getData().getStatus())) {
                    DialogUtils.showToast(activity, R.string.delete_success);
                }
            }
        } catch (Exception e) {
            DebugLog.logDebug("json数据异常");
            DebugLog.logException(e);
        }
    }

    @Override
    public void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DialogUtils.dismissDialog();
        DebugLog.logError(msg);
        if (!TextUtils.isEmpty(msg)) {//失败后的提示信息
            DialogUtils.showToast(activity, msg);
        }
    }
}

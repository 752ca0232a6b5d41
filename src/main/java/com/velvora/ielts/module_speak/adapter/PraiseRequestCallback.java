/*
 * Handles the HTTP result of a praise request sent by OralContentAdapter.sendPraiseRequest. A
 * response that parses to a PraiseVoiceBean with status code 200 shows the server's message as a
 * short toast when that message is non-empty. Any other status, a null bean or a network failure
 * shows the generic request-error toast. Parsing errors are only logged.
 */
package com.velvora.ielts.module_speak.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.PraiseVoiceBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class PraiseRequestCallback extends SimpleResponseListener {
    final OralContentAdapter owner;

    PraiseRequestCallback(OralContentAdapter owner, Context context) {
        super(context, true);
        this.owner = owner;
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void onSuccess2(String response) {
        super.onSuccess2(response);
        DebugLog.logDebug(response);
        // Exceptions from parsing, or from a bean with no data object, end up in the catch below.
        // In that case the user sees no toast.
        try {
            PraiseVoiceBean bean = JSON.parseObject(response,
                    PraiseVoiceBean.class);

            if (bean != null && 200 == bean.getStatus_code()) {
                String message = bean.getData().getMessage();
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(owner.context, message, Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                DialogUtils.showToast(owner.context, R.string.recall_requst_exception);
            }

        } catch (Exception e) {
            DebugLog.logDebug("json数据异常");
            DebugLog.logException(e);
        }
    }

    @Override
    public void onFailure2(HttpException e, String msg) {
        super.onFailure2(e, msg);
        DebugLog.logError(msg);
        DialogUtils.showToast(owner.context, R.string.recall_requst_exception);

    }


}

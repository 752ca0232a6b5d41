/*
 * Handles the reply to a request sent from MySpeakVoiceActivity, showing a loading dialog while it
 * runs. A reply whose data status is "1" shows the delete-success toast, and any other parsed
 * reply shows nothing. A failure shows the server message when there is one.
 */
package com.velvora.ielts.module_personal;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.PraiseVoiceBean;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class PraiseVoiceCallback extends SimpleResponseListener
{
    final MySpeakVoiceActivity activity;

    PraiseVoiceCallback(MySpeakVoiceActivity activity, Context context)
    {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public final void onStart2()
    {
        super.onStart2();
        DialogUtils.showLoadingDialog(activity);
    }

    @Override
    public final void onSuccess2(String responseInfo)
    {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try
        {
            PraiseVoiceBean bean = JSON.parseObject(responseInfo, PraiseVoiceBean.class);
            // Both a null data object and any status other than "1" are treated alike: the dialog
            // is gone and no message appears.
            if (bean.getData() != null && "1".equals(bean.getData().getStatus()))
            {
                DialogUtils.showToast(activity, R.string.delete_success);
            }
        }
        catch (Exception exception)
        {
            // Any exception while parsing or reading the bean is logged with a fixed message. No
            // toast appears.
            DebugLog.logDebug("json\u6570\u636E\u5F02\u5E38");
            DebugLog.logException(exception);
        }
    }

    @Override
    public final void onFailure2(HttpException error, String msg)
    {
        super.onFailure2(error, msg);
        DialogUtils.dismissDialog();
        DebugLog.logError(msg);
        if (!TextUtils.isEmpty(msg))
        {
            DialogUtils.showToast(activity, msg);
        }
    }
}

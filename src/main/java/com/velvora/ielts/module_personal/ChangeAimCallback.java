package com.velvora.ielts.module_personal;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseBean;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

/**
 * Handles the response to saving the study aim. On success it stores the choices under the user's
 * uid and closes the screen.
 */
final class ChangeAimCallback extends SimpleResponseListener {
    final ChangeAimActivity activity;

    ChangeAimCallback(ChangeAimActivity changeaimactivity, Context context) {
        super(context, true);
        activity = changeaimactivity;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        DialogUtils.showLoadingDialog(activity);
    }

    @Override
    public final void onSuccess2(String s) {
        super.onSuccess2(s);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(s);
        try {
            // If the body fails to parse, the error is only logged and the screen stays open. The
            // loading dialog is already dismissed by then.
            BaseBean basebean = (BaseBean) JSON.parseObject(s, BaseBean.class);
            if (basebean != null) {
                DialogUtils.showToast(activity, basebean.getMsg());
                // Both preferences are keyed by uid, so nothing is stored when there is no user.
                // The screen still finishes.
                if (activity.user != null) {
                    AppPrefs.getInstance().saveIsRand(activity.user.uid, activity.checkoutOn.isChecked() ? "1" : "0");
                    AppPrefs.getInstance().saveDailyNum(activity.user.uid,activity.aim+"");
                }
                activity.finish();
            }
        } catch (Exception exception) {
            DebugLog.logException(exception);
        }
    }

    @Override
    public final void onFailure2(HttpException httpexception, String s) {
        super.onFailure2(httpexception, s);
        DialogUtils.dismissDialog();
        DialogUtils.showToast(activity, R.string.load_net_data_failure);
    }
}

/*
 * Handles the reply to the request sent from ChangeAimActivity. A loading dialog is shown when the
 * request starts and is dismissed on either outcome. A parsed reply shows the server message,
 * stores two per-user values in AppPrefs and closes the activity. A network failure shows a
 * generic toast and leaves the activity open.
 */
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

final class ChangeAimCallback extends SimpleResponseListener {
    final ChangeAimActivity activity;

    ChangeAimCallback(ChangeAimActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        DialogUtils.showLoadingDialog(activity);
    }

    @Override
    public final void onSuccess2(String responseInfo) {
        super.onSuccess2(responseInfo);
        DialogUtils.dismissDialog();
        DebugLog.logDebug(responseInfo);
        try {
            BaseBean bean = JSON.parseObject(responseInfo, BaseBean.class);
            if (bean != null) {
                DialogUtils.showToast(activity, bean.getMsg());
                if (activity.user != null) {
                    // The switch state is stored as "1" when checked and "0" otherwise, keyed by
                    // uid. Both saves are skipped when no user is set, but the activity still
                    // finishes.
                    AppPrefs.getInstance().saveIsRand(activity.user.uid, activity.checkoutOn.isChecked() ? "1" : "0");
                    AppPrefs.getInstance().saveDailyNum(activity.user.uid,activity.aim+"");
                }
                activity.finish();
            }
        } catch (Exception exception) {
            // A parse error is only logged. No toast appears and the activity stays open, though
            // the dialog is already gone.
            DebugLog.logException(exception);
        }
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DialogUtils.dismissDialog();
        DialogUtils.showToast(activity, R.string.load_net_data_failure);
    }
}

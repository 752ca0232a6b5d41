/*
 * Response listener for requests whose reply is only logged: success writes the JSON to the debug
 * log, and failure logs the message and shows a failure toast. No loading dialog is shown or
 * dismissed.
 */
package com.velvora.ielts.module_read;

import android.content.Context;

import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class SimpleRequestCallback extends SimpleResponseListener {

    final ReadAllPracticeActivity activity;

    SimpleRequestCallback(ReadAllPracticeActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public final void onStart2() {
        // onStart2 only delegates to the base class.
        super.onStart2();
    }

    @Override
    public final void onSuccess2(String json) {
        super.onSuccess2(json);
        DebugLog.logDebug(json);
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DebugLog.logError(msg);
        // The activity is used only for its context in this toast.
        DialogUtils.showToast(activity.context, R.string.act_vocabulary_plan_setting_version_update_fail);
    }
}

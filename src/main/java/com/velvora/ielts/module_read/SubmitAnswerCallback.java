/*
 * Listens to the listening-answer submission started by QuestionGroupSelector: success only logs
 * the reply, and failure logs and shows a toast using the selector's activity context.
 */
package com.velvora.ielts.module_read;

import android.content.Context;

import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class SubmitAnswerCallback extends SimpleResponseListener {

    final QuestionGroupSelector parent;

    SubmitAnswerCallback(QuestionGroupSelector parent, Context context) {
        super(context, true);
        this.parent = parent;
    }

    @Override
    public final void onStart2() {
        // No loading dialog is shown, because the report screen opens right after the request is
        // sent.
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
        // The activity is reached through the selector that issued the request.
        DialogUtils.showToast(parent.activity.context, R.string.act_vocabulary_plan_setting_version_update_fail);
    }
}

/*
 * After a successful submit reply, counts the submitted groups whose questions are all marked
 * right and adds that number to the user's stored finished count; failure logs and shows a toast.
 */
package com.velvora.ielts.module_read;

import android.content.Context;

import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.SubmitGroupInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class SubmitCountCallback extends SimpleResponseListener {

    final ReadAllPracticeActivity activity;

    SubmitCountCallback(ReadAllPracticeActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
    }

    @Override
    public final void onSuccess2(String json) {
        super.onSuccess2(json);

        int finishNum = 0;

        // Count the groups in which every question was answered right
        for (int i = 0; i < activity.answers.size(); i++) {
            // Each entry of activity.answers is read as a SubmitGroupInfo.
            SubmitGroupInfo groupInfo = activity.answers.getObject(i, SubmitGroupInfo.class);

            // The inner loop stops at the first is_right equal to "false", and reaching the last
            // index without one adds one. Example: [true, true] adds 1 and [true, false, true]
            // adds 0. A group with no questions never reaches a last index and adds 0.
            for (int j = 0; j < groupInfo.questions.size(); j++) {
                if (!groupInfo.questions.get(j).is_right.equals("false")) {
                    if (j == groupInfo.questions.size() - 1) {
                        finishNum++;
                    }
                } else {
                    break;
                }
            }
        }

        AppPrefs.getInstance();
        String uid = activity.userDetail.uid;
        AppPrefs.getInstance();
        // The stored count is a string: "4" read back plus 2 new gives "6" saved.
        AppPrefs.saveFinishNum(uid, (Integer.valueOf(AppPrefs.getFinishNum(activity.userDetail.uid)) + finishNum) + "");
        DebugLog.logDebug(json);
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DebugLog.logError(msg);
        DialogUtils.showToast(activity.context, R.string.act_vocabulary_plan_setting_version_update_fail);
    }
}

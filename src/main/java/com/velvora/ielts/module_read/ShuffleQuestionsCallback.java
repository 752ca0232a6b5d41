/*
 * Loads a question list, optionally shuffles it and starts the practice, with a loading dialog
 * shown until the reply arrives. On success, the groups replace the activity's list, are shuffled
 * in place when the user's stored random flag is "1", and the first group is shown with its
 * passage. An empty list instead opens a one-button, non-cancelable dialog whose acknowledgement
 * finishes the activity. Unlike the other list callbacks, nothing is cached here.
 */
package com.velvora.ielts.module_read;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.core.c.AppPrefs;
import com.velvora.ielts.model.ReadClassifyQuestionInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.ielts.widget.AppWarnDialog;
import com.lidroid.xutils.exception.HttpException;

import java.util.Collections;

final class ShuffleQuestionsCallback extends SimpleResponseListener {

    final ReadAllPracticeActivity activity;

    ShuffleQuestionsCallback(ReadAllPracticeActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        DialogUtils.showLoadingDialog(activity.context);
    }

    @Override
    public final void onSuccess2(String json) {
        super.onSuccess2(json);
        DebugLog.logDebug(json);
        DialogUtils.dismissDialog();

        try {
            ReadClassifyQuestionInfo allQuestions = JSON.parseObject(json, ReadClassifyQuestionInfo.class);

            if (allQuestions.data != null && allQuestions.data.questions != null) {
                activity.groups = allQuestions.data.questions;

                AppPrefs.getInstance();

                // Only the exact string "1" turns shuffling on; any other stored value, including
                // null, keeps the server's order.
                if ("1".equals(AppPrefs.getIsRand(activity.userDetail.uid))) {
                    // Shuffling happens before the first group is picked, so index 0 is a random
                    // group.
                    Collections.shuffle(activity.groups);
                }

                activity.fullTexts = allQuestions.data.full_contents;

                if (activity.groups.size() > 0) {
                    activity.groupType = activity.groups.get(0).group_type;
                    activity.showExerciseFragment(0);
                    activity.showOriginFragment();
                } else {
                    // show is called before the setters, so the message, button and listener are
                    // applied to a dialog that is already showing.
                    AppWarnDialog dialog = new AppWarnDialog(activity.context, R.style.OneButtonDialog);
                    dialog.show();
                    dialog.setOneButton(true);
                    dialog.setCancelable(false);
                    dialog.setMessage(R.string.hint_challenge_completed_and_switch_tasks);
                    dialog.setKnowButton(R.string.i_konw_know);
                    dialog.setListener(new EmptyQuestionsDialogListener(this));
                }
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    @Override
    public final void onFailure2(HttpException error, String msg) {
        super.onFailure2(error, msg);
        DebugLog.logError(msg);
        DialogUtils.dismissDialog();
        DialogUtils.showToast(activity, R.string.act_vocabulary_plan_setting_version_update_fail);
    }
}

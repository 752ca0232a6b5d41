/*
 * Like the caching callback, but it appends the received groups to the activity's existing list
 * and can skip ahead to a saved position before showing anything. Storage runs on a
 * SaveQuestionsTask thread started before the list is changed, using the parsed response rather
 * than the activity's list.
 */
package com.velvora.ielts.module_read;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.ielts.R;
import com.velvora.ielts.model.ReadClassifyQuestionInfo;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.lidroid.xutils.exception.HttpException;

final class QuestionsLoadCallback extends SimpleResponseListener {

    final ReadAllPracticeActivity activity;

    QuestionsLoadCallback(ReadAllPracticeActivity activity, Context context) {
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
                new Thread(new SaveQuestionsTask(this, allQuestions)).start();
                // addAll keeps groups already in the list, so repeated successes accumulate.
                activity.groups.addAll(allQuestions.data.questions);
                activity.fullTexts = allQuestions.data.full_contents;

                // Drop the groups before the position to resume from
                if (activity.currentPosition != 0 && activity.groups.size() > activity.currentPosition) {
                    activity.groups.subList(0, activity.currentPosition).clear();
                }

                if (activity.groups.size() > 0) {
                    activity.groupType = activity.groups.get(0).group_type;
                    activity.showExerciseFragment(0);
                    activity.showOriginFragment();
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
        // Failure only logs, closes the dialog and toasts; the groups are left untouched.
        DialogUtils.dismissDialog();
        DialogUtils.showToast(activity, R.string.act_vocabulary_plan_setting_version_update_fail);
    }
}

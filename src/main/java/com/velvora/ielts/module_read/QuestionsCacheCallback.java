/*
 * Handles the reply to a question-list request, with a loading dialog shown from the start until
 * the reply arrives. On success, the JSON replaces the activity's groups and full texts, the first
 * group is shown in the exercise and origin panes, and CacheQuestionsTask is started on a new
 * thread to store the data. On failure, it logs, dismisses the dialog and shows a failure toast.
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

final class QuestionsCacheCallback extends SimpleResponseListener {

    final ReadAllPracticeActivity activity;

    QuestionsCacheCallback(ReadAllPracticeActivity activity, Context context) {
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

            // A reply without data or questions changes nothing and caches nothing; an empty list
            // is still cached but shows nothing.
            if (allQuestions.data != null && allQuestions.data.questions != null) {
                activity.groups = allQuestions.data.questions;
                activity.fullTexts = allQuestions.data.full_contents;

                if (activity.groups.size() > 0) {
                    activity.groupType = activity.groups.get(0).group_type;
                    activity.showExerciseFragment(0);
                    activity.showOriginFragment();
                }

                new Thread(new CacheQuestionsTask(this)).start();
            }
        } catch (Exception e) {
            // Parse and display errors are only logged.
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

/*
 * Builds an option dialog from the question response's data object (stem, option list and answer),
 * stores it in the live activity's alertDialog and shows it. context() supplies the activity as
 * the callback's context for BaseCallback.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvora.framework.util.BaseCallback;
import com.velvora.framework.view.OptionDialog;

/**
 * 课件上的题目，弹出选择框
 */
final class QuestionCallback extends BaseCallback {
    private final PlayCourseActivity activity;

    QuestionCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected android.content.Context context() {
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject question = JSON.parseObject(result).getJSONObject("data");
        activity.alertDialog = new OptionDialog(activity, question.getString("question_stem"),
                question.getJSONArray("options").toJavaList(String.class), question.getString("answer"));
        activity.alertDialog.show();
    }
}

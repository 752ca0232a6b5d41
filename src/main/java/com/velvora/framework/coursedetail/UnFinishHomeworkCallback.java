/*
 * Loads the unfinished-homework groups into the activity's list and refreshes its adapter. When
 * nothing is left, it inflates the empty-state stub and writes its message.
 */
package com.velvora.framework.coursedetail;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.UnFinishData;
import com.velvora.framework.model.UnFinishResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 未完成的作业，没有时显示空页面
 */
final class UnFinishHomeworkCallback extends BaseCallback {
    private final UnFinishHomeworkActivity activity;

    UnFinishHomeworkCallback(UnFinishHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ProgressDialog dialog() {
        return activity.progressDialog;
    }

    @Override
    protected Context context() {
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        UnFinishData data = JSON.parseObject(result, UnFinishResponse.class).data;
        // Cleared first, so a reply without homework leaves the list empty rather than stale.
        activity.homeworks.clear();
        if (data != null && data.homework != null) {
            activity.homeworks.addAll(data.homework);
        }
        activity.homeworkAdapter.notifyDataSetChanged();
        // A ViewStub loses its parent once it is inflated, so this check inflates it at most once;
        // a later empty result keeps the message already shown.
        if (activity.homeworks.isEmpty() && activity.emptyStub.getParent() != null) {
            ((TextView) activity.emptyStub.inflate()).setText("没有未完成的课后作业");
        }
    }
}

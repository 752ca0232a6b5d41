/*
 * Refills the expired-course list from the course response, and shows an empty-page message when
 * nothing comes back. Progress and failure toasts use the activity's own dialog and context,
 * through BaseCallback.
 */
package com.velvora.framework.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.MyCourseData;
import com.velvora.framework.model.MyCourseResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 已过期课程，没有时显示空页面
 */
final class ExpiredCallback extends BaseCallback {
    private final ExpiredCourseActivity activity;

    ExpiredCallback(ExpiredCourseActivity activity) {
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
        // Keeps only the data part of the response. It may be null, and then the list ends up
        // empty.
        MyCourseData data = JSON.parseObject(result, MyCourseResponse.class).data;
        // Clears before adding, so each response replaces the old list rather than adding to it.
        activity.courseList.clear();
        if (data != null && data.myCourse != null) {
            activity.courseList.addAll(data.myCourse);
        }
        activity.adapter.notifyDataSetChanged();
        // A ViewStub leaves its parent once it has been inflated, so the parent check makes sure
        // the message is inflated only once. After that the message stays, because this callback
        // never hides it.
        if (activity.courseList.isEmpty() && activity.stubView.getParent() != null) {
            ((TextView) activity.stubView.inflate()).setText("没有已过期的课程");
        }
    }
}

/*
 * Replaces the all-course activity's list with the response's data array and tells the adapter to
 * redraw.
 */
package com.velvora.framework.home;

import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.AllCourseResponse;
import com.velvora.framework.util.BaseCallback;

final class AllCourseCallback extends BaseCallback {
    private final AllCourseActivity activity;

    AllCourseCallback(AllCourseActivity activity) {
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
        AllCourseResponse response = JSON.parseObject(result, AllCourseResponse.class);
        // Cleared before the null check, so a reply without data empties a previously filled list
        // instead of keeping stale courses.
        activity.courseList.clear();
        if (response.data != null) {
            activity.courseList.addAll(response.data);
        }
        activity.adapter.notifyDataSetChanged();
    }
}

/*
 * Fills the easy-lab list from the response's course array, then attaches the adapter to the list
 * view.
 */
package com.velvora.framework.easyLab;

import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.EasyLabResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * Easy Lab 课程列表
 */
final class LabCallback extends BaseCallback {
    private final EasyLabListActivity activity;

    LabCallback(EasyLabListActivity activity) {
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
        EasyLabResponse response = JSON.parseObject(result, EasyLabResponse.class);
        // When the reply has no course list, the old list is kept rather than cleared, so a bad
        // reply leaves the screen as it was.
        if (response.getData() != null && response.getData().getCourse() != null) {
            activity.courseList.clear();
            activity.courseList.addAll(response.getData().getCourse());
        }
        activity.adapter.setData(activity.courseList);
        // The adapter is attached again on every success instead of being notified, which redraws
        // the list from its first row.
        activity.listView.setAdapter(activity.adapter);
    }
}

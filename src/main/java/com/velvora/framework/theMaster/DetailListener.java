/*
 * Passes the raw teacher-course JSON to the activity for parsing. There is no progress dialog and
 * no failure toast.
 */
package com.velvora.framework.theMaster;

import com.velvora.framework.util.BaseCallback;

/**
 * 老师的课程，交给页面解析显示
 */
final class DetailListener extends BaseCallback {
    private final TeacherDetailActivity activity;

    DetailListener(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.parseTeacherCourses(result);
    }
}

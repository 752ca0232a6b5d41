/*
 * Receives a teacher's course comments. It hands the parsed list to the comment adapter and
 * attaches the adapter to the list view.
 */
package com.velvora.framework.theMaster;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.TeacherCommentResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 学员对老师课程的评价
 */
final class CourseListener extends BaseCallback {
    private final TeacherDetailActivity activity;

    CourseListener(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // It overrides neither dialog() nor context(), so there is no progress dialog and a
        // failure is silent.
        activity.commentAdapter.setData(JSON.parseObject(result, TeacherCommentResponse.class).getData());
        // The adapter is set again on every success, which rebinds the list view.
        activity.commentList.setAdapter(activity.commentAdapter);
    }
}

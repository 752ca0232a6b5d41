/*
 * Shows the teacher profile header from the detail response, then starts the course and comment
 * requests for the same teacher. The activity's dialog and context are used for progress and
 * failure toasts.
 */
package com.velvora.framework.theMaster;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.TeacherDetailBean;
import com.velvora.framework.model.TeacherDetailResponse;
import com.velvora.framework.util.BaseCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 老师资料，显示后再取老师的课程和评价
 */
final class TeacherListener extends BaseCallback {
    private final TeacherDetailActivity activity;

    TeacherListener(TeacherDetailActivity activity) {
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
        TeacherDetailBean teacher = JSON.parseObject(result, TeacherDetailResponse.class).getData();
        // A missing payload keeps the header hidden, and the follow-up requests are never sent.
        if (teacher == null) {
            return;
        }
        activity.titleText.setText(teacher.getTeacher_name());
        ImageLoader.getInstance().displayImage(teacher.getTeacher_big_image(), activity.teacherImage, activity.imageOptions);
        activity.detailHead.setVisibility(View.VISIBLE);
        activity.teacherNameView.setText(teacher.getTeacher_name());
        // The click count is placed inside "共…人次上课" (… class visits in total). For example, 120
        // gives "共120人次上课".
        activity.courseNumView.setText("共" + teacher.getTeacher_course_click_num() + "人次上课");
        activity.experienceView.setText(teacher.getTeacher_years());
        activity.jobView.setText(teacher.getTeacher_background());
        activity.detailView.setText(teacher.getTeacher_introduce());
        // The follow-up requests start only after the header is filled, and they use
        // activity.teacherId rather than any id from the response.
        activity.loadCourses(activity.teacherId);
        activity.loadComments(activity.teacherId);
    }
}

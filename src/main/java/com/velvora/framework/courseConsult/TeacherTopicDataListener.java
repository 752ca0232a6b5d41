/*
 * Fills TeacherCourseTopicActivity from the topic response: the header's title and image come from
 * the topic, and the list comes from its courses. It uses the activity's progress dialog and the
 * activity as the context.
 */
package com.velvora.framework.courseConsult;

import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.CourseTopicData;
import com.velvora.framework.model.CourseTopicResponse;
import com.velvora.framework.util.BaseCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 老师专题：头部的标题、图片和专题下的课程
 */
final class TeacherTopicDataListener extends BaseCallback {
    private final TeacherCourseTopicActivity activity;

    TeacherTopicDataListener(TeacherCourseTopicActivity activity) {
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
        CourseTopicData data = JSON.parseObject(result, CourseTopicResponse.class).getData();
        // With no data, nothing on screen changes.
        if (data == null) {
            return;
        }
        activity.teacher = data.getTopic();
        // A missing topic leaves the header untouched, but the course list still loads.
        if (activity.teacher != null) {
            activity.titleText.setText(activity.teacher.getTitle());
            ImageLoader.getInstance().displayImage(activity.teacher.getImg_url(), activity.teacherImage, activity.imageOptions);
        }
        // Courses are kept on the activity because TeacherItemClickListener reads the tapped
        // course from this field; the value may be null, and that handler checks for it.
        activity.courses = data.getCourse();
        activity.adapter.setData(activity.courses);
        activity.courseList.setAdapter(activity.adapter);
    }
}

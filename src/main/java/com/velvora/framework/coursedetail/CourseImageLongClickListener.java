/*
 * On a long press of the course image, shares the course id, image and name through Navigator.
 */
package com.velvora.framework.coursedetail;

import android.view.View;

import com.velvora.framework.Navigator;

/**
 * 长按课程图片分享课程
 */
final class CourseImageLongClickListener implements View.OnLongClickListener {
    private final CourseDetailActivity activity;

    CourseImageLongClickListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // Before the details load there is nothing to share, so returning false leaves the press
        // unconsumed.
        if (activity.courseIntroData == null || activity.courseIntroData.course == null) {
            return false;
        }
        Navigator.share(activity.courseId, activity.courseIntroData.course.course_img,
                activity.courseIntroData.course.course_name);
        return true;
    }
}

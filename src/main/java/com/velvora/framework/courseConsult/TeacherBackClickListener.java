/*
 * Finishes TeacherCourseTopicActivity when its back view is clicked.
 */
package com.velvora.framework.courseConsult;

import android.view.View;

final class TeacherBackClickListener implements View.OnClickListener {
    private final TeacherCourseTopicActivity activity;

    TeacherBackClickListener(TeacherCourseTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

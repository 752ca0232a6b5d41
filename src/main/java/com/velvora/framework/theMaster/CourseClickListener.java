/*
 * Click handler for one of a teacher's courses. It opens the course detail screen for that course.
 */
package com.velvora.framework.theMaster;

import android.content.Intent;
import android.view.View;

import com.velvora.framework.coursedetail.CourseDetailActivity;
import com.velvora.framework.model.TeacherCourseData;

final class CourseClickListener implements View.OnClickListener {
    private final TeacherDetailActivity activity;
    private final TeacherCourseData course;

    CourseClickListener(TeacherDetailActivity activity, TeacherCourseData course) {
        this.activity = activity;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CourseDetailActivity.class);
        // The id is concatenated with an empty string so it is passed as a String extra under
        // "course_id". A null value becomes the string "null".
        intent.putExtra("course_id", course.getCourse_id() + "");
        activity.startActivity(intent);
    }
}

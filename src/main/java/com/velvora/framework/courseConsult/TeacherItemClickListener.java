/*
 * Opens course detail for a tapped course in the topic.
 */
package com.velvora.framework.courseConsult;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.framework.coursedetail.CourseDetailActivity;

/**
 * 专题里的课程，第 0 行是头部
 */
final class TeacherItemClickListener implements AdapterView.OnItemClickListener {
    private final TeacherCourseTopicActivity activity;

    TeacherItemClickListener(TeacherCourseTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the header, so position n reads courses[n - 1]. Header taps, unloaded data and
        // rows out of range are ignored.
        if (position >= 1 && activity.courses != null && position - 1 < activity.courses.size()) {
            Intent intent = new Intent(activity, CourseDetailActivity.class);
            // Appending an empty string passes course_id as a String extra; e.g. id 57 becomes
            // "57".
            intent.putExtra("course_id", activity.courses.get(position - 1).getCourse_id() + "");
            activity.startActivity(intent);
        }
    }
}

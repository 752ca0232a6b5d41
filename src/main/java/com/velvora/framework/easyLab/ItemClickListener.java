/*
 * Opens the course detail screen for the course at the tapped position.
 */
package com.velvora.framework.easyLab;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.framework.coursedetail.CourseDetailActivity;

/**
 * 点课程进入课程详情
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final EasyLabListActivity activity;

    ItemClickListener(EasyLabListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, CourseDetailActivity.class);
        // The position indexes the activity's courseList, so the adapter must be showing that same
        // list; appending an empty string turns the course id into a string extra.
        intent.putExtra("course_id", activity.courseList.get(position).getCourse_id() + "");
        activity.startActivity(intent);
    }
}

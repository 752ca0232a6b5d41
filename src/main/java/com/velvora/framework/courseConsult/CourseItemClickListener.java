/*
 * Opens course detail for a tapped package course and passes its course_id.
 */
package com.velvora.framework.courseConsult;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvora.framework.coursedetail.CourseDetailActivity;

/**
 * 套餐里的课程，第 0 行是头部
 */
final class CourseItemClickListener implements AdapterView.OnItemClickListener {
    private final CoursePackageActivity activity;

    CourseItemClickListener(CoursePackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the header, so position n maps to packages[n - 1]; e.g. position 3 opens the
        // third course. Taps on the header, before the data loads or past the end of the list are
        // ignored.
        if (position >= 1 && activity.packages != null && position - 1 < activity.packages.size()) {
            Intent intent = new Intent(activity, CourseDetailActivity.class);
            intent.putExtra("course_id", activity.packages.get(position - 1).getCourse_id());
            activity.startActivity(intent);
        }
    }
}

/*
 * Opens lesson detail for the tapped lesson in UnFinishHomeworkActivity.
 */
package com.velvora.framework.coursedetail;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 点课时进入课时详情做作业
 */
final class HomeworkChildClickListener implements ExpandableListView.OnChildClickListener {
    private final UnFinishHomeworkActivity activity;

    HomeworkChildClickListener(UnFinishHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent(activity, LessonDetailActivity.class);
        // The group position picks the course in homeworks and the child position picks its
        // lesson; no header offset applies.
        intent.putExtra("lesson_id", activity.homeworks.get(groupPosition).lesson.get(childPosition).lesson_id);
        activity.startActivity(intent);
        // Returning true marks the click as handled.
        return true;
    }
}

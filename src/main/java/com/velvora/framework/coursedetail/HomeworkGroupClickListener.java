/*
 * Opens or closes a course group's lessons on tap.
 */
package com.velvora.framework.coursedetail;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * 点课程展开或收起它的课时
 */
final class HomeworkGroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final UnFinishHomeworkActivity activity;

    HomeworkGroupClickListener(UnFinishHomeworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (activity.listView.isGroupExpanded(groupPosition)) {
            activity.listView.collapseGroup(groupPosition);
        } else {
            activity.listView.expandGroup(groupPosition);
        }
        // Returning true tells ExpandableListView the click is handled, so its default toggle does
        // not also run and undo this one.
        return true;
    }
}

/*
 * Backs an expandable list of unfinished homework, where each group is a course and each child is
 * an entry of that course's lesson list. Rows use the platform's simple list item layouts and
 * reuse convertView when one is passed in. setData keeps the given list reference rather than a
 * copy, so a caller that changes that list must call notifyDataSetChanged afterwards.
 */
package com.velvora.framework.coursedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.velvora.framework.model.UnFinishHomework;
import com.velvora.framework.model.UnFinishLesson;

import java.util.List;

/**
 * 未完成作业：按课程分组，每组下是有未完成作业的课时
 */
public class UnFinishHomeworkAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private List<UnFinishHomework> homeworks;

    public UnFinishHomeworkAdapter(Context context) {
        this.context = context;
    }

    /**
     * Until this is called, or when it is given null, the list reports zero groups.
     */
    public void setData(List<UnFinishHomework> homeworks) {
        this.homeworks = homeworks;
    }

    @Override
    public int getGroupCount() {
        return homeworks == null ? 0 : homeworks.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A course whose lesson list is null reports no children, so it still appears as a group.
        List<UnFinishLesson> lessons = homeworks.get(groupPosition).lesson;
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public UnFinishHomework getGroup(int groupPosition) {
        return homeworks.get(groupPosition);
    }

    @Override
    public UnFinishLesson getChild(int groupPosition, int childPosition) {
        return homeworks.get(groupPosition).lesson.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false: once the data changes,
        // an id refers to a different row.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; otherwise a row is inflated from the platform layout,
        // whose root is a TextView, so the cast holds.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
        view.setText(getGroup(groupPosition).course_name);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        UnFinishLesson lesson = getChild(groupPosition, childPosition);
        // The progress value is appended exactly as received: a lesson_progress of "2/5" reads as
        // the lesson name, two spaces, the completed label, then 2/5.
        view.setText(lesson.lesson_name + "  已完成" + lesson.lesson_progress);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks to its click listener.
        return true;
    }
}

/*
 * Shows one row per lesson of a course, with the lesson name as title and the detail chosen by
 * unlock state.
 */
package com.velvora.framework.coursedetail;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.LessonCourseBean;
import com.velvora.framework.util.RowAdapter;

/**
 * 课时列表，未解锁的课时显示解锁时间
 */
public class LessonListAdapter extends RowAdapter<LessonCourseBean> {

    public LessonListAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(LessonCourseBean item, TextView title, TextView detail) {
        title.setText(item.lesson_name);
        // Only unlock_type "0" counts as locked; any other value, null included, shows the
        // lesson's time and long_time separated by two spaces.
        if ("0".equals(item.unlock_type)) {
            detail.setText("未解锁  " + item.unlock_time + " 解锁");
        } else {
            detail.setText(item.time + "  " + item.long_time);
        }
        return null;
    }
}

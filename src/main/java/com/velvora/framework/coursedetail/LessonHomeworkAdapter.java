/*
 * Renders one row per homework item of a lesson, with the question stem as title and a done or
 * not-done label as detail.
 */
package com.velvora.framework.coursedetail;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.HomeworkBean;
import com.velvora.framework.model.LessonDetailLesson;
import com.velvora.framework.util.RowAdapter;

/**
 * 课时的课后作业，status 为 "1" 的已完成
 */
public class LessonHomeworkAdapter extends RowAdapter<HomeworkBean> {
    private LessonDetailLesson lesson;

    public LessonHomeworkAdapter(Context context) {
        super(context);
    }

    public LessonDetailLesson getLesson() {
        return lesson;
    }

    /**
     * Only stored for callers to read back; bind does not use it.
     */
    public void setLesson(LessonDetailLesson lesson) {
        this.lesson = lesson;
    }

    @Override
    protected String bind(HomeworkBean item, TextView title, TextView detail) {
        title.setText(item.question_stem);
        // Any status other than the string "1", null included, shows as not done.
        detail.setText("1".equals(item.status) ? "已完成" : "未完成");
        return null;
    }
}

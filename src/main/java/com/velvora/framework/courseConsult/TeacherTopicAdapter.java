/*
 * Binds a topic course row: the course name is the title, the teacher nickname and price are the
 * detail, and the course image address is returned.
 */
package com.velvora.framework.courseConsult;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.CourseTopicBean;
import com.velvora.framework.util.RowAdapter;

public class TeacherTopicAdapter extends RowAdapter<CourseTopicBean> {

    public TeacherTopicAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(CourseTopicBean item, TextView title, TextView detail) {
        title.setText(item.getCourse_name());
        // E.g. price 199 shows "<nickname>  ¥199".
        detail.setText(item.getTeacher_nickname() + "  ¥" + item.getPrice());
        return item.getCourse_img();
    }
}

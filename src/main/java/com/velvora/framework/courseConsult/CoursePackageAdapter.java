/*
 * Binds a package course row: the course name is the title, the teacher and lesson count are the
 * detail, and the course image address is returned.
 */
package com.velvora.framework.courseConsult;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.CoursePackageBean;
import com.velvora.framework.util.RowAdapter;

public class CoursePackageAdapter extends RowAdapter<CoursePackageBean> {

    public CoursePackageAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(CoursePackageBean item, TextView title, TextView detail) {
        title.setText(item.getCourse_name());
        // E.g. 12 lessons give "<nickname>  12课时".
        detail.setText(item.getTeacher_nickname() + "  " + item.getTotal_lesson() + "课时");
        return item.getCourse_img();
    }
}

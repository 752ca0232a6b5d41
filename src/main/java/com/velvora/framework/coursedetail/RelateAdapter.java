/*
 * Shows related courses one per row: course name as title, teacher nickname and price as detail,
 * and course_img returned from bind.
 */
package com.velvora.framework.coursedetail;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.RelateCourse;
import com.velvora.framework.util.RowAdapter;

public class RelateAdapter extends RowAdapter<RelateCourse> {

    public RelateAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(RelateCourse item, TextView title, TextView detail) {
        title.setText(item.course_name);
        detail.setText(item.teacher_nickname + "  ¥" + item.price);
        return item.course_img;
    }
}

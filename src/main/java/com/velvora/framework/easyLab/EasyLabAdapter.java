/*
 * Shows easy-lab courses one per row: course name as title, teacher nickname and total lesson
 * count as detail, and the course image returned from bind.
 */
package com.velvora.framework.easyLab;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.EasyLabCourseBean;
import com.velvora.framework.util.RowAdapter;

public class EasyLabAdapter extends RowAdapter<EasyLabCourseBean> {

    public EasyLabAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(EasyLabCourseBean item, TextView title, TextView detail) {
        title.setText(item.getCourse_name());
        detail.setText(item.getTeacher_nickname() + "  " + item.getTotal_lesson() + "课时");
        return item.getCourse_img();
    }
}

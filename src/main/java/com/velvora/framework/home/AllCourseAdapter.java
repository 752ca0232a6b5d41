/*
 * Shows every course one per row, with the course name as title, an empty detail, and no image
 * returned from bind.
 */
package com.velvora.framework.home;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.AllCourseBean;
import com.velvora.framework.util.RowAdapter;

public class AllCourseAdapter extends RowAdapter<AllCourseBean> {

    public AllCourseAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(AllCourseBean item, TextView title, TextView detail) {
        title.setText(item.course_name);
        detail.setText("");
        return null;
    }
}

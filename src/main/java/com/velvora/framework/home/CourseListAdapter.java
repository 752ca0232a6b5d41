/*
 * Shows two kinds of course rows in one list. MyCourseBean items render as the user's own courses,
 * with progress and an optional next class time. Every other item is treated as a PositionItem and
 * rendered from its item_data, showing teacher, price and purchase count.
 */
package com.velvora.framework.home;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.MyCourseBean;
import com.velvora.framework.model.PositionItem;
import com.velvora.framework.util.RowAdapter;

/**
 * 课程列表：我的课程/已过期课程（MyCourseBean）和推荐课程（PositionItem）
 */
public class CourseListAdapter extends RowAdapter<Object> {

    public CourseListAdapter(Context context) {
        super(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setData(java.util.List list) {
        super.setData(list);
    }

    @Override
    protected String bind(Object item, TextView title, TextView detail) {
        if (item instanceof MyCourseBean) {
            MyCourseBean course = (MyCourseBean) item;
            title.setText(course.course_name);
            // The next-class part is added only when next_time is not null, so a course with no
            // next_time shows only its progress.
            detail.setText("学习进度：" + course.progress + (course.next_time == null ? "" : "  下次上课：" + course.next_time));
            return course.course_img;
        }
        // Anything that is not a MyCourseBean is cast here, so any other type throws
        // ClassCastException.
        PositionItem position = (PositionItem) item;
        title.setText(position.item_data.course_name);
        detail.setText(position.item_data.teacher_nickname + "  ¥" + position.item_data.price + "  "
                + position.item_data.purchase_num + "人已购买");
        return position.item_data.course_img;
    }
}

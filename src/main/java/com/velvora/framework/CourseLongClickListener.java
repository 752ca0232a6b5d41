/*
 * Consumes every long press by returning true, so the view's own long-press handling does not run.
 */
package com.velvora.framework;

import android.view.View;

/**
 * 课件不响应长按（不弹出复制菜单）
 */
class CourseLongClickListener implements View.OnLongClickListener {

    CourseLongClickListener(PlayCourseActivity activity) {
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}

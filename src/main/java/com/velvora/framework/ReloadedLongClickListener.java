/*
 * Adds no behaviour to CourseLongClickListener; it only passes the live activity to the parent
 * constructor.
 */
package com.velvora.framework;

/**
 * 旋转屏幕重建课件后的监听，与 CourseLongClickListener 相同
 */
final class ReloadedLongClickListener extends CourseLongClickListener {

    ReloadedLongClickListener(PlayCourseActivity activity) {
        super(activity);
    }
}

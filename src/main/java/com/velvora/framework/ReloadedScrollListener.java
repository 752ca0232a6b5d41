/*
 * Adds no behaviour to CourseScrollListener; it only passes the live activity to the parent
 * constructor.
 */
package com.velvora.framework;

/**
 * 旋转屏幕重建课件后的监听，与 CourseScrollListener 相同
 */
final class ReloadedScrollListener extends CourseScrollListener {

    ReloadedScrollListener(PlayCourseActivity activity) {
        super(activity);
    }
}

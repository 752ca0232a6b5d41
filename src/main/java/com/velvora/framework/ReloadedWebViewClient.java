/*
 * Adds no behaviour to CourseWebViewClient; it only passes the live activity to the parent
 * constructor.
 */
package com.velvora.framework;

/**
 * 旋转屏幕重建课件后的监听，与 CourseWebViewClient 相同
 */
final class ReloadedWebViewClient extends CourseWebViewClient {

    ReloadedWebViewClient(PlayCourseActivity activity) {
        super(activity);
    }
}

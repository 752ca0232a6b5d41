/*
 * Adds no behaviour to CourseWebChromeClient; it only passes the live activity to the parent
 * constructor.
 */
package com.velvora.framework;

/**
 * 旋转屏幕重建课件后的监听，与 CourseWebChromeClient 相同
 */
final class ReloadedWebChromeClient extends CourseWebChromeClient {

    ReloadedWebChromeClient(PlayCourseActivity activity) {
        super(activity);
    }
}

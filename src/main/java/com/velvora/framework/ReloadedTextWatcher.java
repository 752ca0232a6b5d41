/*
 * Adds no behaviour to MessageTextWatcher; it only passes the live activity to the parent
 * constructor.
 */
package com.velvora.framework;

/**
 * 旋转屏幕重建输入框后的监听，与 MessageTextWatcher 相同
 */
final class ReloadedTextWatcher extends MessageTextWatcher {

    ReloadedTextWatcher(PlayCourseActivity activity) {
        super(activity);
    }
}

/*
 * Pins the course page: after any scroll it moves the web view back to 0,0, whatever the reported
 * offsets are.
 */
package com.velvora.framework;

import com.velvora.framework.view.ObservableWebView;

/**
 * 课件固定不动，滚动后回到原位
 */
class CourseScrollListener implements ObservableWebView.OnScrollChangedCallback {
    private final PlayCourseActivity activity;

    CourseScrollListener(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int dx, int dy) {
        activity.webView.scrollTo(0, 0);
    }
}

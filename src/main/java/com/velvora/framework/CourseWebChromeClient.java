/*
 * Copies each load progress value onto the activity before calling hideLoadingIfReady, so that
 * method sees the latest progress. CourseWebViewClient calls the same method once the page
 * finishes.
 */
package com.velvora.framework;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 记下课件加载进度，到 100 时关掉加载框
 */
class CourseWebChromeClient extends WebChromeClient {
    private final PlayCourseActivity activity;

    CourseWebChromeClient(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        activity.loadProgress = newProgress;
        activity.hideLoadingIfReady();
    }
}

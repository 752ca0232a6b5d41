/*
 * Shows the web view when a page finishes loading, sets pageLoaded and calls hideLoadingIfReady.
 * Since CourseWebChromeClient calls the same method, either event may be the one that arrives
 * last.
 */
package com.velvora.framework;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 课件页面加载完成后再显示
 */
class CourseWebViewClient extends WebViewClient {
    private final PlayCourseActivity activity;

    CourseWebViewClient(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.setVisibility(View.VISIBLE);
        activity.pageLoaded = true;
        activity.hideLoadingIfReady();
    }
}

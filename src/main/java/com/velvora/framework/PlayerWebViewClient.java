/*
 * Shows the courseware WebView and turns clicks back on for the playback activity once a page
 * finishes loading, so taps are accepted only after the courseware is visible.
 */
package com.velvora.framework;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 课件加载完才显示，并恢复点击
 */
final class PlayerWebViewClient extends WebViewClient {
    private final PlayCopyLiveActivity activity;

    PlayerWebViewClient(PlayCopyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.setVisibility(View.VISIBLE);
        activity.clickEnabled = true;
    }
}

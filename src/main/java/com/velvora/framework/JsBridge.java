/*
 * Gives the page's JavaScript methods to set jsAudioActive. WebView runs such calls on its own
 * thread, not on the main thread.
 */
package com.velvora.framework;

import android.webkit.JavascriptInterface;

/**
 * 课件页面告诉页面它自己的音频开始或停止了
 */
final class JsBridge {
    private final PlayCopyLiveActivity activity;

    JsBridge(PlayCopyLiveActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onAudioPlay() {
        activity.jsAudioActive = true;
    }

    @JavascriptInterface
    public void onAudioStop() {
        activity.jsAudioActive = false;
    }
}

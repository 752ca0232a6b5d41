/*
 * A WebView that reports scroll deltas to an optional callback and exposes a Java object to page
 * scripts under the name android.
 */
package com.velvora.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 能监听滚动、并把 js 回调交给页面的 WebView
 */
public class ObservableWebView extends WebView {
    private OnScrollChangedCallback scrollCallback;

    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.scrollCallback = callback;
    }

    /**
     * 课件页面里的 js 通过 window.android 调用 callback 的方法
     */
    public void setCallback(Object callback) {
        // On API 17 and up, page scripts reach only methods annotated with JavascriptInterface,
        // and the object becomes visible from the next page load.
        addJavascriptInterface(callback, "android");
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback != null) {
            // Passes deltas, not positions: a scroll from y 100 to 160 reports dy 60.
            scrollCallback.onScroll(l - oldl, t - oldt);
        }
    }
}

/*
 * Shows a JavaScript alert's message in the classroom's PopupDialog instead of the WebView's
 * default alert. result.confirm() is called at once, so the page's script continues without
 * waiting for the user. Returning true tells the WebView the alert was handled.
 */
package com.velvora.framework;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velvora.framework.view.PopupDialog;

/**
 * 课件里的 alert 用课堂的弹窗显示
 */
final class WebChromeHandler extends WebChromeClient {
    private final PlayCopyLiveActivity activity;

    WebChromeHandler(PlayCopyLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        activity.popupDialog = new PopupDialog(activity, message);
        activity.popupDialog.show();
        result.confirm();
        return true;
    }
}

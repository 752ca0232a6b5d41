/*
 * Base for the course API callbacks. onStart and onFinish show and close the page's progress
 * dialog, and onFailure shows the server message as a toast. Subclasses opt into each behaviour by
 * overriding dialog() or context(); otherwise both stay null and nothing is shown.
 */
package com.velvora.framework.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;

/**
 * 课程接口回调：请求期间显示页面的加载框，失败时提示服务器的信息
 */
public abstract class BaseCallback implements ResponseCallback {

    /**
     * 页面的加载框，没有时为 null
     */
    protected ProgressDialog dialog() {
        return null;
    }

    /**
     * 用来提示失败的页面，不提示时为 null
     */
    protected Context context() {
        return null;
    }

    @Override
    public void onStart() {
        ProgressDialog dialog = dialog();
        // Checking isShowing keeps a second overlapping request from calling show again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        ProgressDialog dialog = dialog();
        // Cancels only a showing dialog, so a repeated onFinish is harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public void onFailure(ApiResult result) {
        Context context = context();
        if (context != null) {
            // When the message is null or empty, a generic "network is poor, try later" text is
            // shown instead.
            Toast.makeText(context, TextUtils.isEmpty(result.message) ? "网络不给力，请稍后再试" : result.message,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancelling does nothing here.
     */
    @Override
    public void onCancel() {
    }
}

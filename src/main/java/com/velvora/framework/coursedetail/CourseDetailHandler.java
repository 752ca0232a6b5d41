/*
 * Handles message 124 for CourseDetailActivity by hiding the pay success layout and then calling
 * onPaySuccess; other messages are ignored.
 */
package com.velvora.framework.coursedetail;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 124：支付成功的动画播完，收起动画并按已购买刷新页面
 */
final class CourseDetailHandler extends Handler {
    private final CourseDetailActivity activity;

    CourseDetailHandler(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 124) {
            activity.paySuccessLayout.setVisibility(View.GONE);
            activity.onPaySuccess();
        }
    }
}

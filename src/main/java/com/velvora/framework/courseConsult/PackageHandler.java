/*
 * Handles messages for CoursePackageActivity: what code 124 hides the buy bar, and every other
 * code is ignored.
 */
package com.velvora.framework.courseConsult;

import android.os.Handler;
import android.os.Message;

/**
 * 124：支付成功后收起购买栏
 */
final class PackageHandler extends Handler {
    private final CoursePackageActivity activity;

    PackageHandler(CoursePackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 124) {
            activity.hideBuyLayout();
        }
    }
}

/*
 * After a successful exchange, shows a success toast and asks CourseDetailActivity to reload the
 * coupons usable for this course.
 */
package com.velvora.framework.coursedetail;

import android.content.Context;
import android.widget.Toast;

import com.velvora.framework.util.BaseCallback;

/**
 * 兑换码领券成功后重新取本课程可用的券
 */
final class CouponCallback extends BaseCallback {
    private final CourseDetailActivity activity;

    CouponCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Context context() {
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        Toast.makeText(activity, "兑换成功", Toast.LENGTH_SHORT).show();
        activity.loadCouponList();
    }
}

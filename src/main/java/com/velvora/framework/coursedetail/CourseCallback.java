/*
 * Stores the coupons usable for this course on CourseDetailActivity and shows the coupon icon only
 * when there is at least one.
 */
package com.velvora.framework.coursedetail;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.CouponResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 本课程可用的优惠券，有券时显示优惠券图标；支付框开着时（兑换后）放进框里
 */
final class CourseCallback extends BaseCallback {
    private final CourseDetailActivity activity;

    CourseCallback(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.coupons = JSON.parseObject(result, CouponResponse.class).data;
        boolean any = activity.coupons != null && !activity.coupons.isEmpty();
        activity.couponIcon.setVisibility(any ? View.VISIBLE : View.GONE);
        // An open pay dialog gets the new list right away, e.g. after a code is exchanged; a
        // closed dialog is left alone.
        if (activity.payDialog != null && activity.payDialog.isShowing()) {
            activity.payDialog.setCoupons(activity.coupons);
        }
    }
}

/*
 * Reads the instructions response's data array as plain strings and shows them in
 * CouponInstructionsAcitvity's list. It uses that activity as the context and its progress dialog.
 */
package com.velvora.framework.coupon;

import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.util.BaseCallback;

import java.util.List;

/**
 * 优惠券使用说明：data 是说明条目的数组
 */
final class CouponInstructionsListener extends BaseCallback {
    private final CouponInstructionsAcitvity activity;

    CouponInstructionsListener(CouponInstructionsAcitvity activity) {
        this.activity = activity;
    }

    @Override
    protected ProgressDialog dialog() {
        return activity.progressDialog;
    }

    @Override
    protected Context context() {
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        // Data is read straight from the JSON tree, not through a typed response class; a missing
        // data key gives null from getJSONArray, with no empty-list fallback.
        List<String> items = JSON.parseObject(result).getJSONArray("data").toJavaList(String.class);
        activity.adapter.setData(items);
        activity.couponList.setAdapter(activity.adapter);
    }
}

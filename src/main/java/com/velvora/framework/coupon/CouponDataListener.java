/*
 * Handles the coupon list response for MyCouponFragment: it parses the list, hands it to the
 * fragment's adapter, and switches between the list and the empty layout. It uses the fragment's
 * progress dialog and the fragment's activity for the base callback.
 */
package com.velvora.framework.coupon;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.CouponResponse;
import com.velvora.framework.util.BaseCallback;

/**
 * 我的优惠券，没有时显示空页面
 */
final class CouponDataListener extends BaseCallback {
    private final MyCouponFragment fragment;

    CouponDataListener(MyCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ProgressDialog dialog() {
        return fragment.progressDialog;
    }

    @Override
    protected Context context() {
        return fragment.getActivity();
    }

    @Override
    public void onSuccess(String result) {
        // The fragment may have left its activity while the request ran, so the result is dropped
        // rather than touching its views.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.coupons = JSON.parseObject(result, CouponResponse.class).data;
        fragment.adapter.setData(fragment.coupons);
        fragment.couponList.setAdapter(fragment.adapter);
        // A null data field counts as empty, the same as an empty list.
        boolean empty = fragment.coupons == null || fragment.coupons.isEmpty();
        fragment.noCouponLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.couponList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // CouponDismissListener reloads only while this flag is still false.
        fragment.loaded = true;
    }
}

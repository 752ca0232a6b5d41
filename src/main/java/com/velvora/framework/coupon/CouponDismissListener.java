/*
 * Reloads the coupon list when the exchange dialog closes, but only while no list has loaded yet
 * and the fragment is still attached.
 */
package com.velvora.framework.coupon;

import android.content.DialogInterface;

/**
 * 兑换框关闭后，领到了新券就重新加载列表
 */
final class CouponDismissListener implements DialogInterface.OnDismissListener {
    private final MyCouponFragment fragment;

    CouponDismissListener(MyCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!fragment.loaded && fragment.getActivity() != null) {
            fragment.loadCoupons();
        }
    }
}

/*
 * Shows each instruction string with a one-based number in the title.
 */
package com.velvora.framework.coupon;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.util.RowAdapter;

/**
 * 优惠券使用说明，每条一行
 */
public class CouponInstructionsAdapter extends RowAdapter<String> {

    public CouponInstructionsAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(String item, TextView title, TextView detail) {
        // indexOf finds the first equal string, so a repeated instruction shows the earlier copy's
        // number; e.g. a second item equal to the first shows "1.".
        title.setText((list.indexOf(item) + 1) + ".");
        detail.setText(item);
        return null;
    }
}

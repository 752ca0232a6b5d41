/*
 * Binds one coupon per row: the title shows its value and minimum spend, the detail shows its
 * expiry, and no image address is returned.
 */
package com.velvora.framework.coupon;

import android.content.Context;
import android.widget.TextView;

import com.velvora.framework.model.CouponBean;
import com.velvora.framework.util.RowAdapter;

/**
 * 我的优惠券：面值、使用条件和有效期
 */
public class CouponAdapter extends RowAdapter<CouponBean> {

    public CouponAdapter(Context context) {
        super(context);
    }

    @Override
    protected String bind(CouponBean item, TextView title, TextView detail) {
        // E.g. coupon_value 20 and condition 100 give "¥20  满100元可用".
        title.setText("¥" + item.coupon_value + "  满" + item.condition + "元可用");
        detail.setText("有效期至 " + item.time);
        return null;
    }
}

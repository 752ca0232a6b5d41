/*
 * Builds a code field and an exchange button in code. On tap it trims the code, rejects an empty
 * one with a toast and sends it through CourseApi.applyCoupon. The nested callback shows the
 * outcome: on success it resets the coupon fragment's loaded flag and closes the dialog; on
 * failure it shows the server message or a fallback and keeps the dialog open for another try.
 */
package com.velvora.framework.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velvora.baselib.network.ResponseCallback;
import com.velvora.baselib.request.ApiResult;
import com.velvora.framework.api.CourseApi;
import com.velvora.framework.coupon.MyCouponFragment;

/**
 * 输入兑换码领取优惠券；领到后我的优惠券列表在关闭时重新加载
 */
public class CouponCodeDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private final MyCouponFragment fragment;
    final EditText codeEdit;

    public CouponCodeDialog(Activity activity, int theme, MyCouponFragment fragment) {
        super(activity, theme);
        this.activity = activity;
        this.fragment = fragment;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        codeEdit = new EditText(activity);
        codeEdit.setHint("请输入兑换码");
        Button exchange = new Button(activity);
        exchange.setText("兑换");
        exchange.setOnClickListener(this);
        content.addView(codeEdit);
        content.addView(exchange);
        setContentView(content);
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so a code of only spaces counts as empty.
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(activity, "请输入兑换码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The outcome comes back through ExchangeCallback below.
        CourseApi.applyCoupon(activity, code, new ExchangeCallback());
    }

    class ExchangeCallback implements ResponseCallback {
        @Override
        public void onSuccess(String result) {
            Toast.makeText(activity, "兑换成功", Toast.LENGTH_SHORT).show();
            // Resetting loaded lets the fragment fetch its coupon list again, so the new coupon
            // can appear; fragment must not be null.
            fragment.loaded = false;
            dismiss();
        }

        @Override
        public void onFailure(ApiResult result) {
            // A null or empty message falls back to a generic failure text; the dialog stays open.
            Toast.makeText(activity, TextUtils.isEmpty(result.message) ? "兑换失败" : result.message, Toast.LENGTH_SHORT).show();
        }

        /**
         * Start, finish and cancel need no handling here.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onCancel() {
        }
    }
}

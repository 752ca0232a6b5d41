/*
 * A payment dialog built in code. It shows the goods name and validity, an optional coupon-code
 * row, a radio list of coupons and the amount payable, then hands payment to PaymentManager with
 * the page tag it was created with. Coupon radio ids are offset so a checked id maps back to a
 * list index. Showing dims the background through a ChangePopupBgEvent of 0.7, and every
 * dismissal, including the one before paying, posts 1 to restore it.
 */
package com.velvora.framework.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvora.framework.R;
import com.velvora.framework.model.ChangePopupBgEvent;
import com.velvora.framework.model.CouponBean;
import com.velvora.framework.model.GoodsInfo;
import com.velvora.framework.util.PaymentManager;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 支付框：商品、有效期、兑换码（页面要时）、可用优惠券和应付金额，点"支付宝支付"付款；tag 是发起支付的页面
 */
public class PayDialog extends Dialog implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        DialogInterface.OnDismissListener {
    /**
     * Page tag passed to PaymentManager.pay, so the result is matched to the page that opened this
     * dialog.
     */
    private final String tag;
    /**
     * Set on each show; pay needs it to run the Alipay task.
     */
    private Activity activity;
    private GoodsInfo goods;
    private List<CouponBean> coupons;
    /**
     * The selected coupon, null for none; it feeds both the shown price and the payment.
     */
    private CouponBean coupon;
    private final LinearLayout content;
    private final TextView nameText;
    private final TextView priceText;
    private final RadioGroup couponGroup;
    private final Button payButton;
    private final LinearLayout codeLayout;
    private final EditText codeEdit;
    private final Button codeButton;
    private CouponCodeListener codeListener;

    /**
     * 支付框里输入的兑换码交给发起支付的页面
     */
    public interface CouponCodeListener {
        void onCouponCode(String code);
    }

    public PayDialog(Context context, int theme, String tag) {
        super(context, theme);
        this.tag = tag;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        // 16dp in pixels: on a density-3 screen the padding is 48 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        nameText = new TextView(context);
        priceText = new TextView(context);
        couponGroup = new RadioGroup(context);
        payButton = new Button(context);
        payButton.setId(R.id.tv_buy);
        payButton.setText("支付宝支付");
        codeLayout = new LinearLayout(context);
        // Hidden until setCouponCodeListener supplies a listener.
        codeLayout.setVisibility(View.GONE);
        codeEdit = new EditText(context);
        codeEdit.setHint("请输入兑换码");
        codeButton = new Button(context);
        codeButton.setText("兑换");
        codeButton.setOnClickListener(this);
        codeLayout.addView(codeEdit);
        codeLayout.addView(codeButton);
        content.addView(nameText);
        content.addView(codeLayout);
        content.addView(couponGroup);
        content.addView(priceText);
        content.addView(payButton);
        setContentView(content);
        couponGroup.setOnCheckedChangeListener(this);
        payButton.setOnClickListener(this);
        setOnDismissListener(this);
    }

    /**
     * 显示商品，不用优惠券；payType 为 null 时用支付宝
     */
    public void showGoods(Activity activity, String payType, GoodsInfo goods) {
        // With null coupons the radio list stays empty and the full price is shown.
        showGoodsWithCoupons(activity, payType, goods, null);
    }

    public void showGoodsWithCoupons(Activity activity, String payType, GoodsInfo goods, List<CouponBean> coupons) {
        this.activity = activity;
        this.goods = goods;
        nameText.setText(goods.goods_name + "（有效期" + goods.expiry_day + "天）");
        setCoupons(coupons);
        // setCoupons runs before show so the price line is current when the dialog appears; goods
        // is assigned first because showPrice reads it.
        show();
        EventBus.getDefault().post(new ChangePopupBgEvent(0.7f));
    }

    /**
     * 有兑换码框时，兑换到的券经 setCoupons 放进框里
     */
    public void setCouponCodeListener(CouponCodeListener listener) {
        codeListener = listener;
        // A null listener hides the row again, so the code button cannot be tapped without a
        // listener.
        codeLayout.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
        // Any earlier choice is dropped, because positions in the new list may differ.
        this.coupon = null;
        // clearCheck reports -1 to onCheckedChanged, which maps to no coupon.
        couponGroup.clearCheck();
        couponGroup.removeAllViews();
        if (coupons != null) {
            RadioButton none = new RadioButton(getContext());
            none.setText("不使用优惠券");
            // Ids are 1 for no coupon and index + 2 for each coupon, so the first coupon is id 2;
            // onCheckedChanged reverses this mapping.
            none.setId(1);
            couponGroup.addView(none);
            for (int i = 0; i < coupons.size(); i++) {
                CouponBean bean = coupons.get(i);
                RadioButton button = new RadioButton(getContext());
                button.setText(bean.coupon_value + "元优惠券（满" + bean.condition + "元可用）");
                button.setId(i + 2);
                couponGroup.addView(button);
            }
            // Checking the no-coupon entry fires onCheckedChanged, so the default is full price.
            couponGroup.check(1);
        }
        // Also runs when coupons is null, showing the undiscounted price.
        showPrice();
    }

    private void showPrice() {
        priceText.setText("应付：¥" + PaymentManager.payAmount(goods, coupon));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids 1 and -1 both mean no coupon; id 4 selects coupons.get(2).
        coupon = checkedId >= 2 ? coupons.get(checkedId - 2) : null;
        showPrice();
    }

    @Override
    public void onClick(View v) {
        if (v == codeButton) {
            // Only the code row's button takes this branch; the entered code goes to the page's
            // listener, which can then pass new coupons to setCoupons.
            codeListener.onCouponCode(codeEdit.getText().toString().trim());
            return;
        }
        // Any other click is the pay button: the dialog closes and restores the background, then
        // payment starts with the current coupon.
        dismiss();
        PaymentManager.getInstance(getContext()).pay(activity, tag, goods, coupon);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether by paying, the back key or an outside tap, so the dim
        // is undone whatever closed the dialog.
        EventBus.getDefault().post(new ChangePopupBgEvent(1f));
    }
}

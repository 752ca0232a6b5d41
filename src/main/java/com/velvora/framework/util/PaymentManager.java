/*
 * Runs a purchase through one process-wide instance. setGoodsInfo must come before setPayCallback,
 * which either asks the page to show its pay dialog or reports why it can't. pay then records the
 * paying page's tag, shows loading over EventBus, builds an order string with the coupon-adjusted
 * amount and runs the Alipay PayTask on a new thread. The status is mapped to 0, 1 or 2 and posted
 * from the main thread as AlipayResultEvent, right after loading is hidden.
 */
package com.velvora.framework.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.velvora.framework.event.LoadingEvent;
import com.velvora.framework.model.CouponBean;
import com.velvora.framework.model.GoodsInfo;
import com.velvora.paythem.alipay.AlipayResultEvent;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * 课程、套餐和课堂内商品的购买：先让页面弹出支付框，用户确认后用支付宝付款，结果以 AlipayResultEvent 发出
 */
public class PaymentManager {
    private static PaymentManager instance;
    private final Context context;
    /**
     * Main-thread handler used to deliver the payment result.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by setGoodsInfo and read only by setPayCallback; pay uses the goods passed to it.
     */
    private GoodsInfo goodsInfo;

    /**
     * 页面实现需要的方法，其余保持默认
     */
    public interface PayCallback {
        void onPayFailed(String reason);

        default void onPaySuccess() {
        }

        default void onShowPayDialog() {
        }

        default void showPayDialog() {
        }

        default void hideBuyLayout() {
        }
    }

    private PaymentManager(Context context) {
        // Keeps the application context, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized PaymentManager getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentManager(context);
        }
        return instance;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * 商品已设置时让页面弹出支付框，否则告诉页面失败原因
     */
    public void setPayCallback(PayCallback callback) {
        // A missing goods or goods id stops the flow here, before any dialog is shown.
        if (goodsInfo == null || goodsInfo.goods_id == null) {
            callback.onPayFailed("商品信息为空");
            return;
        }
        // Both dialog hooks are called, in this order; a page overrides whichever one it uses.
        callback.onShowPayDialog();
        callback.showPayDialog();
    }

    /**
     * 用优惠券后的应付金额：满足使用条件时减去面值，最低为 0
     */
    public static double payAmount(GoodsInfo goods, CouponBean coupon) {
        double price = parse(goods.goods_current_price);
        // The coupon applies only when the price reaches its condition: price 99 with condition
        // 100 stays 99, while price 120, condition 100 and value 30 gives 90.
        if (coupon != null && price >= parse(coupon.condition)) {
            // Clamped, so a coupon worth more than the price gives 0 instead of a negative amount.
            price = Math.max(0, price - parse(coupon.coupon_value));
        }
        // Rounds to two decimals: 89.904 becomes 8990.4 cents, which rounds to 8990 and gives
        // 89.9.
        return Math.round(price * 100) / 100d;
    }

    /**
     * Null or non-numeric strings count as 0, so an unparsable price pays 0 and an unparsable
     * condition lets any coupon apply.
     */
    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 用支付宝付款，pageTag 是发起支付的页面，只有该页面处理结果
     */
    public void pay(final Activity activity, String pageTag, final GoodsInfo goods, final CouponBean coupon) {
        // Written before paying, so the tag is already in place when the result event arrives and
        // pages can test it with isCurrentPage.
        PageTagUtil.setCurrentPage(context, pageTag);
        EventBus.getDefault().post(new LoadingEvent(true));
        // Example with goods id 7, name X, price 100 and coupon 5 worth 10 under condition 50:
        // goods_id=7&subject=X&total_fee=90.0&coupon_id=5.
        final String orderInfo = "goods_id=" + goods.goods_id + "&subject=" + goods.goods_name
                + "&total_fee=" + payAmount(goods, coupon)
                + (coupon == null ? "" : "&coupon_id=" + coupon.coupon_id);
        // PayTask blocks until the user finishes, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A missing status comes back as null, which resultCode maps to 0 like any
                // unrecognized value.
                final int code = resultCode(result.get("resultStatus"));
                // Both events are posted from the main thread, with loading hidden first, so
                // subscribers see the spinner gone before the result.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new LoadingEvent(false));
                        EventBus.getDefault().post(new AlipayResultEvent(code));
                    }
                });
            }
        }).start();
    }

    /**
     * 9000 支付成功为 1，8000 正在处理为 2，其他都是未支付 0
     */
    static int resultCode(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            return 1;
        }
        if ("8000".equals(resultStatus)) {
            return 2;
        }
        return 0;
    }
}

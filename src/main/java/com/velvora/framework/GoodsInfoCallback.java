/*
 * Turns a goods response into a payment dialog on the activity, choosing the portrait or landscape
 * dialog according to isPortrait.
 */
package com.velvora.framework;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.GoodsInfo;
import com.velvora.framework.util.BaseCallback;
import com.velvora.framework.view.LandscapePayDialog;
import com.velvora.framework.view.PayDialog;

/**
 * 老师在课上推荐的商品：按屏幕方向弹出支付框
 */
final class GoodsInfoCallback extends BaseCallback {
    private final PlayCourseActivity activity;

    GoodsInfoCallback(PlayCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected android.content.Context context() {
        return activity;
    }

    @Override
    public void onSuccess(String result) {
        GoodsInfo goods = JSON.parseObject(result).getObject("data", GoodsInfo.class);
        if (goods == null) {
            return;
        }
        // New goods reset payDone. Open dialogs are dismissed first, so the new dialog is not
        // stacked on an old one.
        activity.goodsInfo = goods;
        activity.payDone = false;
        activity.dismissDialogs();
        // Only the dialog field for the current orientation is replaced; the other keeps whatever
        // it held.
        if (activity.isPortrait) {
            activity.portraitPayDialog = new PayDialog(activity, R.style.customDialog, "play_course_pay");
            activity.portraitPayDialog.showGoods(activity, null, goods);
        } else {
            activity.landscapePayDialog = new LandscapePayDialog(activity, R.style.customDialog, "play_course_pay");
            activity.landscapePayDialog.showGoods(activity, null, goods);
        }
    }
}

/*
 * Fills CoursePackageActivity's header from the package response: the name, current price,
 * struck-through original price and image. It also keeps the whole data object on the activity and
 * supplies only the progress dialog, not a context.
 */
package com.velvora.framework.courseConsult;

import android.app.ProgressDialog;
import android.graphics.Paint;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.CoursePackageData;
import com.velvora.framework.model.CoursePackageResponse;
import com.velvora.framework.util.BaseCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 套餐的名称、图片和价格
 */
final class PackageInfoListener extends BaseCallback {
    private final CoursePackageActivity activity;

    PackageInfoListener(CoursePackageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ProgressDialog dialog() {
        return activity.progressDialog;
    }

    @Override
    public void onSuccess(String result) {
        CoursePackageData data = JSON.parseObject(result, CoursePackageResponse.class).getData();
        if (data == null) {
            return;
        }
        // Kept on the activity so the loaded package stays reachable after this callback returns.
        activity.packageData = data;
        activity.titleText.setText(data.getGoods_name());
        // E.g. a current price of 99 shows as "¥99".
        activity.nowPriceText.setText("¥" + data.getGoods_current_price());
        activity.priceText.setText("¥" + data.getGoods_original_price());
        // setFlags replaces every paint flag with strike-through alone, so any flag set earlier on
        // this paint is cleared.
        activity.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoader.getInstance().displayImage(data.getGoods_img(), activity.courseImage, activity.imageOptions);
    }
}

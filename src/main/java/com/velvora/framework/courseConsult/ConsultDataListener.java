/*
 * Fills CourseConsultActivity from the consult response: it sets the title, loads the consult
 * image, and resizes the image view once the bitmap arrives. It uses the activity's progress
 * dialog and the activity as the context.
 */
package com.velvora.framework.courseConsult;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvora.framework.model.ConsultData;
import com.velvora.framework.model.ConsultResponse;
import com.velvora.framework.util.BaseCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 咨询详情：标题和按屏幕宽度显示的咨询图片
 */
final class ConsultDataListener extends BaseCallback {
    private final CourseConsultActivity activity;

    ConsultDataListener(CourseConsultActivity activity) {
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
        ConsultData data = JSON.parseObject(result, ConsultResponse.class).getData();
        // With no data, nothing is shown and the views keep their current content.
        if (data == null) {
            return;
        }
        activity.titleText.setText(data.getTitle());
        // The listener runs only after the bitmap has loaded, which is the first point where its
        // real size is known.
        ImageLoader.getInstance().displayImage(data.getConsult_img(), activity.courseImage, activity.imageOptions,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // The height comes from the activity's getScaledHeight for this bitmap;
                        // requestLayout makes the new height take effect.
                        view.getLayoutParams().height = activity.getScaledHeight(loadedImage);
                        view.requestLayout();
                    }
                });
    }
}

/*
 * Image-load listener that puts a default ad image in place when a course image fails to load.
 */
package com.velvora.framework.theMaster;

import android.view.View;
import android.widget.ImageView;

import com.velvora.framework.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 课程图片加载失败时显示默认图
 */
final class ImageLoadListener extends SimpleImageLoadingListener {
    private final ImageView imageView;

    ImageLoadListener(TeacherDetailActivity activity, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Acts on the ImageView captured at construction, not on the view argument passed to the
        // callback.
        imageView.setImageResource(R.drawable.ad_default);
    }
}

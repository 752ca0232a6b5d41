/*
 * Bitmap callback for IntroFragment: it shows a loaded intro image at a height scaled by the
 * fragment, or shows the failure drawable.
 */
package com.velvora.framework.coursedetail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;

/**
 * 介绍图片按屏幕宽度等比显示
 */
final class ImageLoadCallback extends BitmapLoadCallBack<ImageView> {
    private final IntroFragment fragment;
    /**
     * The view to update, held apart from the container the loader passes in.
     */
    private final ImageView imageView;

    ImageLoadCallback(IntroFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onLoadCompleted(ImageView container, String uri, Bitmap bitmap) {
        // Skips the update once the fragment has left its activity.
        if (fragment.getActivity() == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
        // The height comes from the fragment's getScaledHeight for this bitmap; requestLayout
        // applies it.
        imageView.getLayoutParams().height = fragment.getScaledHeight(bitmap);
        imageView.requestLayout();
    }

    @Override
    public void onLoadFailed(ImageView container, String uri, Drawable failedDrawable) {
        imageView.setImageDrawable(failedDrawable);
    }
}

package com.velvora.community.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Applies a loaded avatar only while the avatar is still tagged with the position the load was
 * started for.
 */
final class AvatarLoadListener implements ImageLoadingListener {
    final PostListAdapter2 adapter;
    final int position;

    AvatarLoadListener(PostListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Only apply the bitmap if the avatar is still tagged with this row
        if (view instanceof ImageView && ("" + position).equals(view.getTag())) {
            // Both the tag check and the bitmap go to the avatar view this load was started for.
            ((ImageView) view).setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}

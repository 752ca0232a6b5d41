/*
 * Universal Image Loader callback that OralContentAdapter creates for each avatar request. When a
 * bitmap finishes loading, it is set on the target ImageView only if that view's tag still equals
 * the row position captured at construction, so a recycled row never shows another row's avatar.
 * Start, failure and cancel events do nothing.
 */
package com.velvora.ielts.module_speak.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Applies a loaded avatar only while the view it was loaded for still carries this row's
 * position tag.
 */
final class AvatarLoadingListener implements ImageLoadingListener {
    final int position;
    final OralContentAdapter owner;

    AvatarLoadingListener(OralContentAdapter owner, int position) {
        this.owner = owner;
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
        // The adapter tags the avatar with String.valueOf(position) before loading, so the
        // position is compared as a decimal string: a listener for position 3 applies its bitmap
        // only while the tag is "3".
        if (view instanceof ImageView && ("" + position).equals(view.getTag())) {
            ((ImageView) view).setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}

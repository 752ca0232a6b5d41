/*
 * Applies a downloaded avatar bitmap to a chat row only if the row still shows the same position;
 * start, failure and cancel events are ignored.
 */
package com.velvora.community.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class ChatImageLoadingListener implements ImageLoadingListener {
    /**
     * The position at bind time, compared with the String tag that ChatAdapter.getView puts on the
     * avatar.
     */
    final int position;
    final ChatViewHolder holder;
    final ChatAdapter owner;

    ChatImageLoadingListener(ChatAdapter owner, int position, ChatViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    /**
     * No-op: loading progress is not shown.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // Only apply the bitmap if the avatar has not been recycled for another position
        if (("" + position).equals(holder.avatar.getTag())) {
            holder.avatar.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}

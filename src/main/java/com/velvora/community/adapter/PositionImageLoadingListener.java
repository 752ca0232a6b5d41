/*
 * Delivers an asynchronously loaded avatar bitmap to a ReleaseListAdapter row. The image loader
 * calls back with the bitmap, and the listener applies it only if the avatar view's tag still
 * matches the position it was created for.
 */
package com.velvora.community.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class PositionImageLoadingListener implements ImageLoadingListener {

    /**
     * The row index this load was started for. It is compared as a decimal string, so position 7
     * matches tag "7".
     */
    final int position;
    private ReleaseListAdapter owner;

    PositionImageLoadingListener(ReleaseListAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
    public final void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// check this position is for this image
		if (("" + position).equals(owner.collectHolder.avatarView.getTag())){
			owner.collectHolder.avatarView.setImageBitmap(loadedImage);
		}
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }
}

package com.velvora.community.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Shows a loaded avatar only if the avatar view it was loaded into is still tagged with this row's
 * position. All other load events are ignored.
 */
final class ProfileImageListener implements ImageLoadingListener {
	final NewsListAdapter adapter;
	final int position;

	ProfileImageListener(NewsListAdapter adapter, int position) {
		this.adapter = adapter;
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
		// getView stores the tag as a String, so the position is turned into a String for the
		// comparison.
		if(view instanceof ImageView && ("" + position).equals(view.getTag())) {
			((ImageView) view).setImageBitmap(loadedImage);
		}
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
		
	}
}

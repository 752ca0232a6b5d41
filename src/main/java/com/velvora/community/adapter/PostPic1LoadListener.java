package com.velvora.community.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Puts the first thumbnail into the view it was loaded for, but only while that view's tag still
 * matches the position this load started for.
 */
final class PostPic1LoadListener implements ImageLoadingListener {
	final NewsListAdapter adapter;
	final int position;
	
	PostPic1LoadListener(NewsListAdapter adapter, int position) {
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
		// getView sets a String tag; if it does not match, the bitmap is dropped.
		if(view instanceof ImageView && ("" + position).equals(view.getTag())) {
			((ImageView) view).setImageBitmap(loadedImage);
		}
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
		
	}
}

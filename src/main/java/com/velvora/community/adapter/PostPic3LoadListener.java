package com.velvora.community.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Puts the third thumbnail into the view it was loaded for, but only while that view's tag still
 * matches the position this load started for.
 */
final class PostPic3LoadListener implements ImageLoadingListener {
	final NewsListAdapter adapter;
	final int position;

	PostPic3LoadListener(NewsListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onLoadingStarted(String arg0, View arg1) {

	}

	@Override
	public final void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

	}

	@Override
	public final void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
		// getView sets a String tag; if it does not match, the bitmap is dropped.
		if(arg1 instanceof ImageView && ("" + position).equals(arg1.getTag())) {
			((ImageView) arg1).setImageBitmap(arg2);
		}
	}

	@Override
	public final void onLoadingCancelled(String arg0, View arg1) {
		
	}
}

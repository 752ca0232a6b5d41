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
	public final void onLoadingStarted(String arg0, View arg1) {

	}

	@Override
	public final void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

	}

	@Override
	public final void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
		// getView stores the tag as a String, so the position is turned into a String for the
		// comparison.
		if(arg1 instanceof ImageView && ("" + position).equals(arg1.getTag())) {
			((ImageView) arg1).setImageBitmap(arg2);
		}
	}

	@Override
	public final void onLoadingCancelled(String arg0, View arg1) {
		
	}
}

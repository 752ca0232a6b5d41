/*
 * Receives Universal Image Loader callbacks for one topic row. When loading completes, it puts the
 * bitmap into that row's holder image view. Start, failure and cancel callbacks do nothing.
 */
package com.velvora.community.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class ThematicImageLoadingListener implements ImageLoadingListener
{

    final ThematicSiftViewHolder holder;
    final ThematicSiftAdapter adapter;

	ThematicImageLoadingListener(ThematicSiftAdapter adapter, ThematicSiftViewHolder viewHolder) {
		this.adapter = adapter;
		holder = viewHolder;
	}

	public final void onLoadingStarted(String imageUri, View view)
	{
	}

	public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
	{
	}

	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
	{
		// The bitmap is set on the holder's view, not on the view passed to the callback.
		holder.imageView.setImageBitmap(bitmap);
	}

	public final void onLoadingCancelled(String imageUri, View view)
	{
	}
}

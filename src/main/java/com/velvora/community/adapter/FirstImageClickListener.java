/*
 * Opens the image viewer at index 0 of a post's image list through the adapter's PostItemListener.
 * It does nothing when no listener is set.
 */
package com.velvora.community.adapter;

import android.view.View;

import java.util.ArrayList;

final class FirstImageClickListener implements View.OnClickListener
{

    final ArrayList images;
    final PostListAdapter adapter;

	FirstImageClickListener(PostListAdapter adapter, ArrayList list) {
		this.adapter = adapter;
		images = list;
	}

	public final void onClick(View view)
	{
		if (this.adapter.listener != null)
		this.adapter.listener.onImageClick(this.images, 0);
	}
}

/*
 * Click handler for a row's first thumbnail: passes the post's image list with index 0 to the
 * adapter's action listener, when one is set.
 */
package com.velvora.community.adapter;

import android.view.View;

import java.util.ArrayList;

final class PostPic1ClickListener implements View.OnClickListener {
	final NewsListAdapter adapter;
	final ArrayList<String> images;
	
	PostPic1ClickListener(NewsListAdapter adapter, final ArrayList<String> images) {
		this.adapter = adapter;
		this.images = images;
	}
	
	@Override
	public final void onClick(View v) {
		if(adapter.actionListener != null) {
		    adapter.actionListener.onImageClicked(images, 0);
		}
	}
}

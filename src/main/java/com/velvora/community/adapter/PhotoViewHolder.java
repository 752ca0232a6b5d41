/*
 * Holds the image and delete views of one PhotoGridAdapter cell for reuse on recycled rows.
 */
package com.velvora.community.adapter;

import android.widget.ImageView;

public final class PhotoViewHolder {
	public ImageView imageView;
	public ImageView deleteView;

	final PhotoGridAdapter owner;
	
	public PhotoViewHolder(PhotoGridAdapter owner){
		this.owner = owner;
	}
	
}

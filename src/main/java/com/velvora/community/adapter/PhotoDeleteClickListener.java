/*
 * Forwards a tap on a grid cell's delete icon to the adapter's PhotoActionListener with that
 * cell's position; the listener must be non-null.
 */
package com.velvora.community.adapter;

import android.view.View;

final class PhotoDeleteClickListener implements View.OnClickListener{
	final int position;
	final PhotoGridAdapter owner;
	
	PhotoDeleteClickListener(PhotoGridAdapter owner, int position){
		this.owner = owner;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		owner.listener.onItemDelete(position);
	}
	
}

/*
 * Callbacks from PhotoGridAdapter cells, by position: a tap on the image or a tap on delete.
 */
package com.velvora.community.adapter;

public interface PhotoActionListener {
	
	public void onItemClick(int position);
	public void onItemDelete(int position);
	
}

/*
 * Handles taps and deletes on the composer's photo grid. Its cells follow the shared static list
 * Bimp.tempSelectBitmap, with one extra cell at index size that opens the album.
 */
package com.velvora.community;

import android.content.Intent;

import com.velvora.community.adapter.PhotoActionListener;
import com.velvora.community.widget.photoviews.activity.AlbumActivity;
import com.velvora.community.widget.photoviews.activity.GalleryActivity;
import com.velvora.community.widget.photoviews.utils.Bimp;

final class PostImageListener implements PhotoActionListener {
	
	final PostMessageFragment fragment;
	
	PostImageListener(PostMessageFragment mainFragment) {
		this.fragment = mainFragment;
	}
	
	@Override
	public final void onItemClick(int position) {
		// Example: with 3 photos selected, positions 0 to 2 open GalleryActivity at that photo and
		// position 3 opens AlbumActivity on the film folder.
		if (position == Bimp.tempSelectBitmap.size()) {
			Intent intent = new Intent(fragment.context, AlbumActivity.class);
			intent.putExtra("folderName", fragment.context.getResources()
					.getString(R.string.ablum_film));
			fragment.startActivity(intent);
		} else {
			Intent intent = new Intent(fragment.context, GalleryActivity.class);
			intent.putExtra("position", position);
			fragment.startActivity(intent);
		}
	}

	@Override
	public final void onItemDelete(int which) {
		// Removes the photo from the shared static list first, then has the fragment redraw the
		// grid from it.
		Bimp.tempSelectBitmap.remove(which);
		
		fragment.refreshGallery();
	}
}

/*
 * Opens the full-screen gallery on a tapped post image, passing the post's whole image list and
 * the tapped index so the viewer can page through all of them; PostDetailCallback creates one per
 * thumbnail.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;

import com.velvora.community.widget.photoviews.activity.GalleryActivity;

import java.util.ArrayList;

final class ImageClickListener implements View.OnClickListener {

	final PostDetailCallback owner;
	final ArrayList images;
	final int position;

	ImageClickListener(PostDetailCallback postDetailCallback,
			ArrayList images, int position) {
		this.owner = postDetailCallback;
		this.images = images;
		this.position = position;
	}

	@Override
	final public void onClick(View v) {
		if (owner.fragment.getActivity() != null) {
			Intent intent = new Intent(owner.fragment.getActivity(),
					GalleryActivity.class);
			intent.putExtra("is_load_network", true);
			intent.putStringArrayListExtra("photo_list", images);
			intent.putExtra("position", position);
			owner.fragment.startActivity(intent);
			// Zero animation ids make the gallery appear without a transition.
			owner.fragment.getActivity().overridePendingTransition(0, 0);
		}
	}
}

/*
 * Opens TagDetailActivity for a hashtag chip on the post detail screen, logging the tag-click
 * event first and passing the chip's title and tag id.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;

final class TagClickListener implements View.OnClickListener {
	final PostDetailCallback owner;
	final TextView titleView;
	final String tagId;

	TagClickListener(PostDetailCallback postDetailCallback, TextView tv,
			String tagId) {
		this.owner = postDetailCallback;
		this.titleView = tv;
		this.tagId = tagId;
	}

	@Override
	public final void onClick(View v) {
		if (owner.fragment.getActivity() != null) {
			EventTracker.logEvent(owner.fragment.getActivity(),
					"social_cardDetail_tagClick");
			Intent intent = new Intent(owner.fragment.getActivity(),
					TagDetailActivity.class);
			// The title is read from the chip's TextView at click time rather than being stored.
			intent.putExtra("tag_title", titleView.getText()
					.toString());
			intent.putExtra("tag_id", tagId);
			owner.fragment.getActivity().startActivity(intent);
		}
	}
}

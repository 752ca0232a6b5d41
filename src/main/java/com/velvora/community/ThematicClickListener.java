/*
 * Opens the thematic screen for a thematic row on the post detail page. It logs the selection
 * event, builds a BaseFragmentActivity intent for the thematic layout, and adds the id and type of
 * the entry at position.
 */
package com.velvora.community;

import android.content.Intent;
import android.view.View;

import com.velvora.community.model.ThematicSiftData;
import com.velvora.easyofflinelib.service.EventTracker;

import java.util.ArrayList;

final class ThematicClickListener implements View.OnClickListener {
	final PostDetailCallback owner;
	final ArrayList thematics;
	final int position;

	ThematicClickListener(PostDetailCallback postDetailCallback,
			ArrayList thematics, int position) {
		this.owner = postDetailCallback;
		this.thematics = thematics;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		EventTracker.logEvent(owner.fragment.getActivity(),
				"social_cardDetail_selectionLink");
		Intent intent = BaseFragmentActivity.createIntent(
				owner.fragment.getActivity(), R.layout.fragment_thematic_sift);
		// The list is raw, so each entry is cast to ThematicSiftData to read its fields.
		intent.putExtra("thematic_id",
				((ThematicSiftData) thematics.get(position))
						.getThematic_id());
		intent.putExtra("thematic_type",
				((ThematicSiftData) thematics.get(position))
						.getThematic_type());
		owner.fragment.startActivity(intent);
	}
}

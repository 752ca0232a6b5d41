/*
 * Click handler for the second badge slot. It starts the activity for the action
 * "com.velvora.abroad.school.detail", with the captured university's id in the "tag_id" extra.
 */
package com.velvora.community.helper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvora.community.model.RelateUVData;

final class SchoolBadgeListener2 implements View.OnClickListener {
	
	final RelateUVData university;
	final Context context;
	
	SchoolBadgeListener2(RelateUVData university, Context context) {
		this.university = university;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("tag_id", university.university_id);
		intent.setAction("com.velvora.abroad.school.detail");
		// If no activity matches the action, startActivity throws ActivityNotFoundException.
		context.startActivity(intent);
	}
}

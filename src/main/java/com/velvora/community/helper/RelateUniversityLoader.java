package com.velvora.community.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.velvora.community.api.CommunityApi;

public final class RelateUniversityLoader {

	public static void load(Context context, LinearLayout ll_container,
			View lineView, String universityIds) {
		// Empty ids skip the request, leaving ll_container and lineView in whatever visibility they
		// already had.
		if (!TextUtils.isEmpty(universityIds)) {
			new CommunityApi(context).relateUniversities(universityIds, new RelateUniversityCallback(context, context, ll_container, lineView));
		}

	}
}

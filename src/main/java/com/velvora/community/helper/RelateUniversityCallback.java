/*
 * Fills a row of up to four university badges from the related-universities reply;
 * RelateUniversityLoader connects it to CommunityApi.relateUniversities. A non-empty list shows
 * the container and the divider. Then one block runs for each index from 0 to 3 that exists,
 * setting that slot's name, logo and click listener. Each later block overrides the visibilities
 * set by earlier ones, so in the end the first min(size, 4) slots are visible and the rest are
 * INVISIBLE. A null or empty list hides both views with GONE. Entries beyond the fourth are
 * ignored.
 */
package com.velvora.community.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.baselib.core.http.SimpleResponseListener;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.community.R;
import com.velvora.community.model.RelateUVData;
import com.velvora.community.model.RelateUVResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

final class RelateUniversityCallback extends SimpleResponseListener {

	/**
	 * badgeContext starts the detail screen from each badge click. layout holds the four slot
	 * views, looked up by id. view is a divider that is shown or hidden together with layout.
	 */
	final Context badgeContext;
	final LinearLayout layout;
	final View view;

	RelateUniversityCallback(Context context, Context badgeContext, LinearLayout layout, View view) {
		super(context, true);
		this.badgeContext = badgeContext;
		this.layout = layout;
		this.view = view;
	}

	@Override
	public final void onSuccess2(String response) {
		try {
			// Malformed JSON, or any later exception such as a slot id missing from badgeLayout,
			// is swallowed by the trailing catch. The views are left in whatever state they had
			// reached.
			RelateUVResponse relateUVResponse = JSON.parseObject(response, RelateUVResponse.class);
			if (relateUVResponse != null) {
				List<RelateUVData> datas = relateUVResponse.data;
				
				Context context = this.badgeContext;
				LinearLayout badgeLayout = layout;
				View lineView = view;
				// One options object, built from the ph_head_icon drawable, is shared by all four
				// logo loads.
				DisplayImageOptions options = ImageLoaderUtils
						.buildDisplayOptions(R.drawable.ph_head_icon);
				
				if (datas != null && datas.size() > 0) {
					badgeLayout.setVisibility(View.VISIBLE);
					lineView.setVisibility(View.VISIBLE);
					LinearLayout lin_badge1 = (LinearLayout) badgeLayout.findViewById(R.id.ll_school_badge_1);
					LinearLayout lin_badge2 = (LinearLayout) badgeLayout.findViewById(R.id.ll_school_badge_2);
					LinearLayout lin_badge3 = (LinearLayout) badgeLayout.findViewById(R.id.ll_school_badge_3);
					LinearLayout lin_badge4 = (LinearLayout) badgeLayout.findViewById(R.id.ll_school_badge_4);
					// This is always true given the outer check. On its own it shows slot 1 and
					// hides slots 2 to 4, which is the final state for a one-item list.
					if (datas.size() > 0) {
						RelateUVData university = null;
						ImageView logo = null;
						TextView nameText = null;
						
						logo = (ImageView) badgeLayout.findViewById(R.id.iv_school_badge_1);
						nameText = (TextView) badgeLayout.findViewById(R.id.tv_school_badge_name_1);
						
						lin_badge1.setVisibility(View.VISIBLE);
						// INVISIBLE keeps the hidden slots' space in the layout, so the visible
						// badges stay in their positions.
						lin_badge2.setVisibility(View.INVISIBLE);
						lin_badge3.setVisibility(View.INVISIBLE);
						lin_badge4.setVisibility(View.INVISIBLE);
						university = datas.get(0);
						nameText.setText(university.university_ch_name);
						ImageLoader.getInstance().displayImage(university.university_logo, logo, options);
						
						// Each listener captures the RelateUVData it was built with, so a later
						// reload gives a slot a new listener rather than changing the old one.
						lin_badge1.setOnClickListener(new SchoolBadgeListener1(university, context));
					}
					if (datas.size() >= 2) {
						RelateUVData university = null;
						ImageView logo = null;
						TextView nameText = null;
						
						logo = (ImageView) badgeLayout.findViewById(R.id.iv_school_badge_2);
						nameText = (TextView) badgeLayout.findViewById(R.id.tv_school_badge_name_2);
						
						lin_badge1.setVisibility(View.VISIBLE);
						lin_badge2.setVisibility(View.VISIBLE);
						lin_badge3.setVisibility(View.INVISIBLE);
						lin_badge4.setVisibility(View.INVISIBLE);
						
						university = datas.get(1);
						
						nameText.setText(university.university_ch_name);
						ImageLoader.getInstance().displayImage(university.university_logo, logo, options);
						
						lin_badge2.setOnClickListener(new SchoolBadgeListener2(university, context));
					}
					
					// Trace for three items: block 1 shows slot 1, block 2 also shows slot 2, and
					// this block shows slot 3 while slot 4 stays INVISIBLE.
					if (datas.size() >= 3) {
						RelateUVData university = null;
						ImageView logo = null;
						TextView nameText = null;
						
						logo  = (ImageView) badgeLayout.findViewById(R.id.iv_school_badge_3);
						nameText  = (TextView) badgeLayout.findViewById(R.id.tv_school_badge_name_3);
						
						lin_badge1.setVisibility(View.VISIBLE);
						lin_badge2.setVisibility(View.VISIBLE);
						lin_badge3.setVisibility(View.VISIBLE);
						lin_badge4.setVisibility(View.INVISIBLE);
						university = datas.get(2);
						nameText.setText(university.university_ch_name);
						ImageLoader.getInstance().displayImage(university.university_logo, logo, options);
						
						lin_badge3.setOnClickListener(new SchoolBadgeListener3(university, context));
					}
					
					if (datas.size() >= 4) {
						RelateUVData university = null;
						ImageView logo = null;
						TextView nameText = null;
						
						logo  = (ImageView) badgeLayout.findViewById(R.id.iv_school_badge_4);
						nameText = (TextView) badgeLayout.findViewById(R.id.tv_school_badge_name_4);
						
						lin_badge1.setVisibility(View.VISIBLE);
						lin_badge2.setVisibility(View.VISIBLE);
						lin_badge3.setVisibility(View.VISIBLE);
						lin_badge4.setVisibility(View.VISIBLE);
						university = datas.get(3);
						nameText.setText(university.university_ch_name);
						ImageLoader.getInstance().displayImage(university.university_logo, logo, options);
						
						lin_badge4.setOnClickListener(new SchoolBadgeListener4(university, context));
					}
				} else {
					// GONE, unlike INVISIBLE, removes the row and divider from the layout
					// entirely.
					badgeLayout.setVisibility(View.GONE);
					lineView.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {

		}
	}
}

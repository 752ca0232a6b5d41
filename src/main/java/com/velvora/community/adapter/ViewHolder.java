/*
 * Caches one news_list_item row's views. NewsListAdapter.getView stores it in the row's tag so
 * recycled rows reuse it. nicknameView and nameView hold the same TextView.
 */
package com.velvora.community.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.community.widget.FlowLayout;

final class ViewHolder {
	final NewsListAdapter adapter;

	ViewHolder(NewsListAdapter adapter) {
		this.adapter = adapter;
	}

	TextView nicknameView;
	LinearLayout userLayout;
	ImageView approveIcon;
	TextView commentView;
	TextView timeView;
	TextView titleView;
	ImageView pic1View;
	ImageView pic2View;
	ImageView pic3View;
	TextView nameView;
	ImageView avatarView;
	TextView voteView;
	TextView contentView;
	LinearLayout picsLayout;
	FlowLayout labelLayout;
	LinearLayout contentLayout;
}
